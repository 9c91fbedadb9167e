// Shrinker name for com.lyft.kronos.internal.ntp.SntpClient.
package of;

import com.lyft.kronos.internal.AndroidSystemClock;
import com.lyft.kronos.internal.ntp.DatagramFactoryImpl;
import com.lyft.kronos.internal.ntp.DnsResolverImpl;
import com.lyft.kronos.internal.ntp.SntpClient;

public final class a_2 extends SntpClient {
    public a_2(p7.b_2 clock, v7.a_2 dnsResolver, u7.d_2 datagramFactory) {
        super(new AndroidSystemClock(), new DnsResolverImpl(), new DatagramFactoryImpl());
    }
}
