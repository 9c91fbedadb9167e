// Shrinker name inside play-services-ads (not served here): a codec info, a = its name.
package com.google.android.gms.internal.ads;

public final class pp1 {
    public final String a;

    public pp1(String a) {
        this.a = a;
    }
}
