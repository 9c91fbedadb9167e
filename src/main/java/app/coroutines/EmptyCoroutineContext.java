/*
 * Provides the empty context as one shared INSTANCE: lookups find nothing, removing a key or
 * folding changes nothing, and adding a context returns that context.
 */
package app.coroutines;

import java.io.Serializable;

import app.coroutines.ContextElement;
import app.coroutines.ContextKey;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    /**
     * Deserialization yields the shared instance INSTANCE, so identity checks against it keep working.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Always null, since no element is held.
        return null;
    }

    /**
     * The empty context is the identity for plus: the argument comes back unchanged.
     */
    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        return coroutineContext;
    }

    @Override
    public final int hashCode() {
        // A constant 0 for the one shared empty value.
        return 0;
    }

    @Override
    public final Object fold(Object initial, Function2<Object, Object, Object> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // The operation is never called, and the initial value comes back as it was.
        return initial;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Removing a key from nothing leaves this same instance.
        return this;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
