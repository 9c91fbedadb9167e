package app.coroutines;

/**
 * A continuation: the context it runs in, and resumeWith to hand it its result (a value or a Result.Failure).
 */
public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
