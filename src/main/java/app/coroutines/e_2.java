package app.coroutines;

/**
 * A continuation: the context it runs in, and g to hand it its result (a value or a dh.h_2 failure).
 */
public interface e_2 {
    CoroutineContext getContext();

    void g(Object result);
}
