// Shrinker name for kotlin.jvm.internal.Lambda, the base of function objects with a fixed arity.
package rh;

public abstract class l_2 extends kotlin.jvm.internal.Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}
