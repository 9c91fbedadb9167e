// Shrinker name for CoroutineContext.Element: a context holding itself under its key.
package hh;

public interface h_2 extends k_2 {
    i_2 getKey();
}
