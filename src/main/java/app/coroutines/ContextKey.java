package app.coroutines;

/**
 * The key an element of a {@link CoroutineContext} is stored under.
 */
public interface ContextKey {
}
