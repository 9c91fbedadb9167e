// Shrinker name for CoroutineContext.Key, as the program's Java copies of library code use it.
package hh;

public interface i_2 {
}
