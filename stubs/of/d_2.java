// Shrinker name for com.lyft.kronos.internal.ntp.SntpServiceImpl (no sync listener): holds the real one.
package of;

import java.util.List;

import com.lyft.kronos.internal.AndroidSystemClock;
import com.lyft.kronos.internal.ntp.SntpServiceImpl;

public final class d_2 {
    public final SntpServiceImpl real;

    public d_2(a_2 client, p7.b_2 clock, b_2 cache, List<String> hosts, long timeoutMs, long minWaitMs, long cacheExpirationMs, long maxResponseMs) {
        real = new SntpServiceImpl(client, new AndroidSystemClock(), cache.real, null, hosts, timeoutMs, minWaitMs, cacheExpirationMs, maxResponseMs);
    }
}
