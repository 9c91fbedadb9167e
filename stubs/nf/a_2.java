// Shrinker name for com.lyft.kronos.internal.KronosClockImpl(ntpService, fallbackClock); the code also names it session.Session.
package nf;

import com.lyft.kronos.Clock;
import com.lyft.kronos.internal.ntp.SntpService;

public final class a_2 extends session.Session {
    public a_2(SntpService ntpService, Clock fallbackClock) {
        super(ntpService, fallbackClock);
    }
}
