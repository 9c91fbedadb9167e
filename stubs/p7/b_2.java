// Shrinker name for com.lyft.kronos.internal.AndroidSystemClock: hands on to it.
package p7;

import com.lyft.kronos.Clock;
import com.lyft.kronos.internal.AndroidSystemClock;

public final class b_2 implements Clock {
    private final AndroidSystemClock real = new AndroidSystemClock();

    @Override
    public long getCurrentTimeMs() {
        return real.getCurrentTimeMs();
    }

    @Override
    public long getElapsedTimeMs() {
        return real.getElapsedTimeMs();
    }
}
