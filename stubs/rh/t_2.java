// Shrinker name for kotlin.jvm.internal.Ref.BooleanRef: c = element, a boolean a lambda may set.
package rh;

public final class t_2 {
    public boolean c;
}
