// Shrinker name inside play-services-ads (not served here): a constant object holding one int.
package com.google.android.gms.internal.ads;

public final class ma_2 {
    public final int a;

    public ma_2(int a) {
        this.a = a;
    }
}
