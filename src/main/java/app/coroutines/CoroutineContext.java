/*
 * Declares a keyed set of context elements: look one up by key, drop a key, combine two contexts,
 * or fold over them.
 */
package app.coroutines;

import app.coroutines.ContextElement;
import app.coroutines.ContextKey;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    ContextElement get(ContextKey key);

    CoroutineContext minusKey(ContextKey key);

    CoroutineContext plus(CoroutineContext context);

    Object fold(Object initial, Function2<Object, Object, Object> operation);
}
