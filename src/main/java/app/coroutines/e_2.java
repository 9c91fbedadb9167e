package app.coroutines;

/**
 * A continuation: the context it runs in, and g to hand it its result (a value or a Result.Failure).
 */
public interface e_2 {
    CoroutineContext getContext();

    void g(Object result);
}
