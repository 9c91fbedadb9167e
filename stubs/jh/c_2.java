// Shrinker name for kotlin.coroutines.jvm.internal.ContinuationImpl: the real class, with m = invokeSuspend.
// The completion may be a real continuation, the program's app.coroutines.e_2 copy, or null.
package jh;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements hh.e_2 {
    public c_2(Object completion) {
        super(adapt(completion));
    }

    /** invokeSuspend */
    public abstract Object m(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return m(result);
    }

    @SuppressWarnings("unchecked")
    private static Continuation<Object> adapt(Object completion) {
        if (completion == null || completion instanceof Continuation) {
            return (Continuation<Object>) completion;
        }
        app.coroutines.e_2 copy = (app.coroutines.e_2) completion;
        return new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                copy.g(result);
            }
        };
    }
}
