package app.valvotec.support;


/**
 * Carries result and label, and re-enters source.call with a null first argument and this object.
 */
public final class RepositoryCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final RepositoryCall source;

    public Object result;
    public int label;

    public RepositoryCallContinuation(RepositoryCall sourceVal, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.source = sourceVal;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.call(null, this);
    }
}
