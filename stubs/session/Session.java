// The Kronos NTP clock (KronosClockImpl) under the name the code uses; store = its NTP service:
// store.get() = SntpService.currentTime() (null without NTP time), store.clear() = SntpService.sync() (blocking).
package session;

import com.lyft.kronos.KronosTime;
import com.lyft.kronos.internal.ntp.SntpService;

public class Session {
    public final Store store;

    public Session(SntpService ntpService) {
        store = new Store(ntpService);
    }

    public static final class Store {
        private final SntpService service;

        Store(SntpService service) {
            this.service = service;
        }

        public storage.StoredToken get() {
            KronosTime time = service.currentTime();
            return time == null ? null : new storage.StoredToken(time.getPosixTimeMs());
        }

        public boolean clear() {
            return service.sync();
        }
    }
}
