package app.valvotec.support;

import f3.t_2;

/**
 * Carries result and label, and re-enters source.b with a null first argument and this object.
 */
public final class RepositoryCallContinuation extends jh.c_2 {
    public final t_2 source;

    public Object result;
    public int label;

    public RepositoryCallContinuation(t_2 sourceVal, hh.e_2 completion) {
        super(completion);
        this.source = sourceVal;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.b(null, this);
    }
}
