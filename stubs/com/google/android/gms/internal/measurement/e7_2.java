// Shrinker name inside play-services-measurement (not served under this name): d = a flag holder supplier, zza() = get.
package com.google.android.gms.internal.measurement;

public final class e7_2 {
    public static final e7_2 d = new e7_2();

    public Object zza() {
        return new g7_2();
    }
}
