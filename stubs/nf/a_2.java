// Shrinker name for com.lyft.kronos.internal.KronosClockImpl(ntpService, fallbackClock); the code also names it session.Session.
package nf;

public final class a_2 extends session.Session {
    public a_2(of.d_2 ntpService, p7.b_2 fallbackClock) {
        super(ntpService.real);
    }
}
