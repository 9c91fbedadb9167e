/*
 * Hides the activity's ad banner when run as a coroutine body. invoke builds a fresh instance
 * through create and ignores the scope argument. invokeSuspend then sets the binding's ad view to
 * GONE, so it stops taking layout space.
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

public final class HideAdViewContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ImagePickerActivity activity;

    public HideAdViewContinuation(ImagePickerActivity imagePickerActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = imagePickerActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideAdViewContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideAdViewContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The binding must still exist. If the activity has cleared it, checkNotNull throws
        // instead of touching a missing view.
        ActivityImagePickerBinding binding = HideAdViewContinuation.this.activity.binding;
        Intrinsics.checkNotNull(binding);
        View adView = binding.adView;
        Intrinsics.checkNotNullExpressionValue(adView, "adView");
        adView.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
