// Shrinker name for com.lyft.kronos.internal.ntp.DatagramFactoryImpl (of.a_2 uses the real one).
package u7;

public final class d_2 {
}
