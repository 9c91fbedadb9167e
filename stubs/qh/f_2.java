// Shrinker name for kotlin.jvm.functions.Function3, whose invoke the program's Java copies name j.
package qh;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object j(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return j(first, second, third);
    }
}
