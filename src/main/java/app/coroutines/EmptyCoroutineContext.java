package app.coroutines;

import java.io.Serializable;

import app.coroutines.h_2;
import app.coroutines.i_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext c = new EmptyCoroutineContext();

    /**
     * Deserialization yields the shared instance c, so identity checks against it keep working.
     */
    private final Object readResolve() {
        return c;
    }

    @Override
    public final h_2 D(i_2 key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    /**
     * The empty context is the identity for G: the argument comes back unchanged.
     */
    @Override
    public final CoroutineContext G(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        return coroutineContext;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    /**
     * The operation is never called, and the initial value is the result.
     */
    @Override
    public final Object j(Object initial, Function2<Object, Object, Object> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return initial;
    }

    @Override
    public final CoroutineContext m(i_2 key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
