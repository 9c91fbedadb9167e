// Shrinker name for com.lyft.kronos.internal.ntp.SntpResponseCacheImpl: hands on to it.
package of;

import com.lyft.kronos.Clock;
import com.lyft.kronos.SyncResponseCache;
import com.lyft.kronos.internal.ntp.SntpClient;
import com.lyft.kronos.internal.ntp.SntpResponseCache;
import com.lyft.kronos.internal.ntp.SntpResponseCacheImpl;

public final class b_2 implements SntpResponseCache {
    private final SntpResponseCacheImpl real;

    public b_2(SyncResponseCache store, Clock clock) {
        this.real = new SntpResponseCacheImpl(store, clock);
    }

    @Override
    public SntpClient.Response get() {
        return real.get();
    }

    @Override
    public void update(SntpClient.Response response) {
        real.update(response);
    }

    @Override
    public void clear() {
        real.clear();
    }
}
