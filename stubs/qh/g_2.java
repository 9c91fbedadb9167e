// Shrinker name for kotlin.jvm.functions.Function4.
package qh;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
