/*
 * Coroutine body that makes the ad view in a SaveImageActivity's binding visible, the counterpart
 * of HideAdLambda. invoke builds a fresh copy through create and runs invokeSuspend at once. The
 * body has no suspension point, so it completes in one call and returns Unit.
 */
package app.savedialog;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import ixvelio.app.valvotec.dialog.SaveImageActivity;

public final class ShowAdLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SaveImageActivity activity;

    public ShowAdLambda(SaveImageActivity saveImageActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = saveImageActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowAdLambda(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each launch gets its own instance bound to the same activity; the scope argument is only
        // cast and is never read.
        ShowAdLambda showAdLambda = (ShowAdLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showAdLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, so the view is shown only
        // on a successful resume.
        kotlin.ResultKt.throwOnFailure(obj);
        View adView = activity.getBinding().adView;
        adView.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
