package ixvelio.app.valvotec.screen.picker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body (suspend CoroutineScope.() -> Unit) that makes one suspend call: the picker's
 * Java callers launch the Kotlin suspend functions through it.
 */
abstract class SuspendCallLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;

    SuspendCallLambda(Continuation continuation) {
        super(2, continuation);
    }

    /** A fresh body with the same arguments, resuming into continuation. */
    abstract SuspendCallLambda copy(Continuation continuation);

    /** The suspend call; returns COROUTINE_SUSPENDED when it suspends. */
    abstract Object call(Continuation continuation);

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return copy(continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SuspendCallLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                Object outcome = call(this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
