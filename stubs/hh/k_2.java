// Shrinker name for CoroutineContext (D = get, G = plus, j = fold, m = minusKey), as the program's
// Java copies of library code use it.
package hh;

public interface k_2 {
    h_2 D(i_2 key);

    k_2 G(k_2 context);

    Object j(Object initial, kotlin.jvm.functions.Function2<Object, Object, Object> operation);

    k_2 m(i_2 key);
}
