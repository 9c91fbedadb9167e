/*
 * Makes the activity's ad banner visible when run as a coroutine body. invoke builds a fresh
 * instance through create and drops the scope argument. invokeSuspend then sets the binding's ad
 * view to VISIBLE. It is the counterpart of HideAdViewContinuation, which sets the same view to
 * GONE.
 */
package ixvelio.app.valvotec.screen.picker;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import databinding.ActivityImagePickerBinding;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ShowAdViewContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ImagePickerActivity activity;

    public ShowAdViewContinuation(ImagePickerActivity imagePickerActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = imagePickerActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowAdViewContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowAdViewContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Throws if the activity's binding has been cleared, so this must run while the binding
        // still exists.
        ActivityImagePickerBinding binding = ShowAdViewContinuation.this.activity.binding;
        Intrinsics.checkNotNull(binding);
        View adView = binding.adView;
        Intrinsics.checkNotNullExpressionValue(adView, "adView");
        adView.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
