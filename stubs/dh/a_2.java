// Shrinker name for kotlin.Function, the marker every function type extends.
package dh;

public interface a_2 extends kotlin.Function<Object> {
}
