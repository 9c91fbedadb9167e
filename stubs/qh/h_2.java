// Shrinker name for kotlin.jvm.functions.Function5.
package qh;

public interface h_2 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
}
