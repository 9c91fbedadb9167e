// Shrinker name for kotlin.jvm.functions.Function2, whose invoke the program's Java copies name D.
package qh;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object D(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return D(first, second);
    }
}
