// Shrinker name inside play-services-ads (not served here): a codec score provider (zza_3 = score).
package com.google.android.gms.internal.ads;

public interface zp1 {
    int zza_3(Object codecInfo);
}
