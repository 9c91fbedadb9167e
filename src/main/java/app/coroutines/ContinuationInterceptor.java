package app.coroutines;

/**
 * The element that intercepts continuations; it is kept outermost when contexts are combined.
 */
public interface ContinuationInterceptor extends ContextElement {
    /** The key the interceptor is stored under. */
    ContextKey KEY = new ContextKey() {
    };
}
