// Shrinker name inside play-services-ads (not served here): a consumer interface (zza_8 = accept).
package com.google.android.gms.internal.ads;

public interface x90 {
    void zza_8(Object value);
}
