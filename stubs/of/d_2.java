// Shrinker name for com.lyft.kronos.internal.ntp.SntpServiceImpl (no sync listener): hands on to it.
package of;

import java.util.List;

import com.lyft.kronos.Clock;
import com.lyft.kronos.KronosTime;
import com.lyft.kronos.internal.ntp.SntpClient;
import com.lyft.kronos.internal.ntp.SntpResponseCache;
import com.lyft.kronos.internal.ntp.SntpService;
import com.lyft.kronos.internal.ntp.SntpServiceImpl;

public final class d_2 implements SntpService {
    private final SntpServiceImpl real;

    public d_2(SntpClient client, Clock clock, SntpResponseCache cache, List<String> ntpHosts, long requestTimeoutMs,
               long minWaitTimeBetweenSyncMs, long cacheExpirationMs, long maxNtpResponseTimeMs) {
        this.real = new SntpServiceImpl(client, clock, cache, null, ntpHosts, requestTimeoutMs, minWaitTimeBetweenSyncMs,
                cacheExpirationMs, maxNtpResponseTimeMs);
    }

    @Override
    public long currentTimeMs() {
        return real.currentTimeMs();
    }

    @Override
    public void syncInBackground() {
        real.syncInBackground();
    }

    @Override
    public boolean sync() {
        return real.sync();
    }

    @Override
    public void shutdown() {
        real.shutdown();
    }

    @Override
    public KronosTime currentTime() {
        return real.currentTime();
    }
}
