package app.valvotec.ui;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

public final class ValueContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AwaitPointerEventScope owner;
    public int label;
    public Object value;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label, then re-enters a with null and this object.
        return TapGestureDetectorKt.consumeUntilUp(null, this);
    }

    protected ValueContinuation() {
        super(null);
    }
}
