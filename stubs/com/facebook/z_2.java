// Shrinker name (not Facebook's) for com.lyft.kronos.internal.SharedPreferenceSyncResponseCache: hands on to it.
package com.facebook;

import android.content.SharedPreferences;

import com.lyft.kronos.SyncResponseCache;
import com.lyft.kronos.internal.SharedPreferenceSyncResponseCache;

public final class z_2 implements SyncResponseCache {
    private final SharedPreferenceSyncResponseCache real;

    public z_2(SharedPreferences preferences) {
        this.real = new SharedPreferenceSyncResponseCache(preferences);
    }

    @Override
    public long getCurrentTime() {
        return real.getCurrentTime();
    }

    @Override
    public void setCurrentTime(long value) {
        real.setCurrentTime(value);
    }

    @Override
    public long getElapsedTime() {
        return real.getElapsedTime();
    }

    @Override
    public void setElapsedTime(long value) {
        real.setElapsedTime(value);
    }

    @Override
    public long getCurrentOffset() {
        return real.getCurrentOffset();
    }

    @Override
    public void setCurrentOffset(long value) {
        real.setCurrentOffset(value);
    }

    @Override
    public void clear() {
        real.clear();
    }
}
