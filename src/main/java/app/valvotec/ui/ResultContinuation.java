package app.valvotec.ui;

import app.valvotec.ui.c2_2;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public f1.x_2 owner;
    public f1.i_2 request;
    public int label;

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters c with null arguments and this object.
        this.label |= Integer.MIN_VALUE;
        return c2_2.c(null, null, this);
    }

    protected ResultContinuation() {
        super(null);
    }
}
