// The Kronos NTP clock (com.lyft.kronos.KronosClock, KronosClockImpl) under the name the code uses; store is its NTP service:
// store.get() = the NTP time or null (SntpService.currentTime), store.clear() = a blocking NTP sync (SntpService.sync).
package session;

import com.lyft.kronos.Clock;
import com.lyft.kronos.KronosClock;
import com.lyft.kronos.KronosTime;
import com.lyft.kronos.internal.KronosClockImpl;
import com.lyft.kronos.internal.ntp.SntpService;

import storage.StoredToken;

public class Session implements KronosClock {
    public final Store store;
    private final KronosClockImpl clock;

    public Session(SntpService ntpService, Clock fallbackClock) {
        this.store = new Store(ntpService);
        this.clock = new KronosClockImpl(ntpService, fallbackClock);
    }

    @Override
    public long getCurrentTimeMs() {
        return clock.getCurrentTimeMs();
    }

    @Override
    public long getElapsedTimeMs() {
        return clock.getElapsedTimeMs();
    }

    @Override
    public Long getCurrentNtpTimeMs() {
        return clock.getCurrentNtpTimeMs();
    }

    @Override
    public KronosTime getCurrentTime() {
        return clock.getCurrentTime();
    }

    @Override
    public boolean sync() {
        return clock.sync();
    }

    @Override
    public void syncInBackground() {
        clock.syncInBackground();
    }

    @Override
    public void shutdown() {
        clock.shutdown();
    }

    public static final class Store {
        private final SntpService ntpService;

        Store(SntpService ntpService) {
            this.ntpService = ntpService;
        }

        public StoredToken get() {
            KronosTime time = ntpService.currentTime();
            return time == null ? null : new StoredToken(time.getPosixTimeMs());
        }

        public boolean clear() {
            return ntpService.sync();
        }
    }
}
