// Shrinker name for kotlin.coroutines.jvm.internal.SuspendLambda: the real class, with m = invokeSuspend
// and i = create(value, completion), which a lambda may override taking either continuation name.
package jh;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h_2 extends SuspendLambda implements hh.e_2 {
    @SuppressWarnings("unchecked")
    public h_2(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }

    /** invokeSuspend */
    public abstract Object m(Object result);

    /** create(value, completion) */
    @SuppressWarnings("rawtypes")
    public Continuation i(Object value, Continuation completion) {
        return i(value, hh.e_2.of(completion));
    }

    /** create(value, completion), in the form taking the program's continuation name. */
    public hh.e_2 i(Object value, hh.e_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return m(result);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) i(value, (Continuation<?>) completion);
    }
}
