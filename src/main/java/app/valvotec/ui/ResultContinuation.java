/*
 * Holds the suspended state of TapGestureDetectorKt.waitForUpOrCancellation. Each resume stores
 * the delivered value in result, sets the top bit of label, and re-enters that function with
 * itself; the constructor links no outer completion.
 */
package app.valvotec.ui;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AwaitPointerEventScope owner;
    public PointerEventPass request;
    public int label;

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TapGestureDetectorKt.waitForUpOrCancellation(null, null, this);
    }

    protected ResultContinuation() {
        super(null);
    }
}
