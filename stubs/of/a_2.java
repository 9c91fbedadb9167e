// Shrinker name for com.lyft.kronos.internal.ntp.SntpClient.
package of;

import com.lyft.kronos.Clock;
import com.lyft.kronos.internal.ntp.DatagramFactory;
import com.lyft.kronos.internal.ntp.DnsResolver;
import com.lyft.kronos.internal.ntp.SntpClient;

public final class a_2 extends SntpClient {
    public a_2(Clock clock, DnsResolver dnsResolver, DatagramFactory datagramFactory) {
        super(clock, dnsResolver, datagramFactory);
    }
}
