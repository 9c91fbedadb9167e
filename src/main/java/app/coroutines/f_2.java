package app.coroutines;

/**
 * The element that intercepts continuations; it is kept outermost when contexts are combined.
 */
public interface f_2 extends h_2 {
}
