// Shrinker name for com.lyft.kronos.internal.AndroidSystemClock (stateless; of.* use the real one).
package p7;

public final class b_2 {
}
