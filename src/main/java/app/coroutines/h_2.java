package app.coroutines;

import kotlin.jvm.functions.Function2;

/**
 * An element of a {@link CoroutineContext}: a context that holds only itself, under its key.
 */
public interface h_2 extends CoroutineContext {
    i_2 getKey();

    @Override
    default h_2 D(i_2 key) {
        return getKey().equals(key) ? this : null;
    }

    @Override
    default CoroutineContext m(i_2 key) {
        return getKey().equals(key) ? EmptyCoroutineContext.c : this;
    }

    @Override
    default Object j(Object initial, Function2<Object, Object, Object> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default CoroutineContext G(CoroutineContext context) {
        return d_2.plus(this, context);
    }
}
