// Shrinker name for kotlin.jvm.functions.Function1 (invoke(Object)).
package qh;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
