/*
 * The state machine of a suspend lambda: invoke makes a fresh instance through create and runs
 * invokeSuspend. That body gets the dialog's view model and collects its sale count with
 * collectLatest into a SaleBadgeUpdater. label is 0 on first entry and 1 once collecting has
 * started, so a later resume only checks the result and returns Unit. A state flow never
 * completes, so the collection ends only through cancellation.
 */
package app.savedialog;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowKt;

/** Runs while the tier sheet is started: collects the sale count into the sale badge (SaleBadgeUpdater). */
public final class TierSelectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TierSelectDialog dialog;
    /**
     * Set to 1 before suspending, so a resume enters at case 1.
     */
    public int label;

    public TierSelectCoroutine(TierSelectDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TierSelectCoroutine(dialog, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TierSelectCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Marker that a callee suspended and the result will come through a resume.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                TierSelectViewModel viewModel = (TierSelectViewModel) dialog.viewModel.getValue();
                label = 1;
                // A suspending collectLatest hands the marker up, and this object is resumed
                // later.
                if (FlowKt.collectLatest(viewModel.getSaleCount(), new SaleBadgeUpdater(dialog, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means the body was resumed without having been started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
