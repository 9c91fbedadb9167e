// Shrinker name for com.lyft.kronos.internal.ntp.SntpResponseCacheImpl: holds the real one.
package of;

import com.lyft.kronos.internal.AndroidSystemClock;
import com.lyft.kronos.internal.ntp.SntpResponseCacheImpl;

public final class b_2 {
    public final SntpResponseCacheImpl real;

    public b_2(com.facebook.z_2 store, p7.b_2 clock) {
        real = new SntpResponseCacheImpl(store.real, new AndroidSystemClock());
    }
}
