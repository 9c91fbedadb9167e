// Shrinker name (not Facebook's) for com.lyft.kronos.internal.SharedPreferenceSyncResponseCache: holds the real one.
package com.facebook;

import android.content.SharedPreferences;

import com.lyft.kronos.internal.SharedPreferenceSyncResponseCache;

public final class z_2 {
    public final SharedPreferenceSyncResponseCache real;

    public z_2(SharedPreferences preferences) {
        real = new SharedPreferenceSyncResponseCache(preferences);
    }
}
