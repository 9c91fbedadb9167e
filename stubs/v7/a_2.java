// Shrinker name for com.lyft.kronos.internal.ntp.DnsResolverImpl (of.a_2 uses the real one).
package v7;

public final class a_2 {
}
