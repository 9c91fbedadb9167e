// Shrinker name for kotlin.jvm.functions.Function0 (invoke()).
package qh;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
