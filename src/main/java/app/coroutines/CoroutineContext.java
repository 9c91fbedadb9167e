package app.coroutines;

import app.coroutines.h_2;
import app.coroutines.i_2;

import kotlin.jvm.functions.Function2;

/**
 * A keyed context. The empty implementation shows the identity case of each method.
 */
public interface CoroutineContext {
    h_2 D(i_2 key);

    CoroutineContext m(i_2 key);

    CoroutineContext G(CoroutineContext context);

    Object j(Object initial, Function2<Object, Object, Object> operation);
}
