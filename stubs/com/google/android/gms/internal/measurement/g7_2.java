// Shrinker name inside play-services-measurement (not served under this name): o = a Long flag, b() = its default.
package com.google.android.gms.internal.measurement;

public final class g7_2 {
    public static final Flag o = new Flag(0L);

    public static final class Flag {
        private final Long value;

        Flag(Long value) {
            this.value = value;
        }

        public Object b() {
            return value;
        }
    }
}
