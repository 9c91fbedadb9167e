package app.valvotec.ui;

import app.valvotec.ui.m1_2;

public final class ValueContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public f1.x_2 owner;
    public int label;
    public Object value;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label, then re-enters a with null and this object.
        return m1_2.a(null, this);
    }

    protected ValueContinuation() {
        super(null);
    }
}
