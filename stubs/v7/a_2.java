// Shrinker name for com.lyft.kronos.internal.ntp.DnsResolverImpl: hands on to it.
package v7;

import java.net.InetAddress;
import java.net.UnknownHostException;

import com.lyft.kronos.internal.ntp.DnsResolver;
import com.lyft.kronos.internal.ntp.DnsResolverImpl;

public final class a_2 implements DnsResolver {
    private final DnsResolverImpl real = new DnsResolverImpl();

    @Override
    public InetAddress resolve(String host) throws UnknownHostException {
        return real.resolve(host);
    }
}
