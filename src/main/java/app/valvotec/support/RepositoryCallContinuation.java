package app.valvotec.support;

import f3.t_2;

/**
 * Carries result and label, and re-enters source.b with a null first argument and this object.
 */
public final class RepositoryCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final t_2 source;

    public Object result;
    public int label;

    public RepositoryCallContinuation(t_2 sourceVal, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.source = sourceVal;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.b(null, this);
    }
}
