/*
 * Starts loading one album's images as a child of the scope it runs in. create stores the incoming
 * scope, and invokeSuspend launches ObserveImagePickerFlowLambda there and records the job on the
 * activity. Storing the job in loadImagesJob is what lets AlbumsUpdateContinuation check whether a
 * load is active and cancel it when the selection changes.
 */
package ixvelio.app.valvotec.screen.picker;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import media.Album;

import kotlin.Unit;

public final class StartImageLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled by create from invoke's first argument. invokeSuspend casts it back to CoroutineScope
     * to launch the child job.
     */
    public Object scope;
    public final ImagePickerActivity activity;
    public final Album album;

    public StartImageLoadContinuation(ImagePickerActivity imagePickerActivity, Album album, Continuation continuation) {
        super(2, continuation);
        this.activity = imagePickerActivity;
        this.album = album;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StartImageLoadContinuation startImageLoadContinuation = new StartImageLoadContinuation(this.activity, this.album, continuation);
        startImageLoadContinuation.scope = obj;
        return startImageLoadContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartImageLoadContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The new job inherits this scope, so it is cancelled along with that scope. The
        // assignment replaces any earlier reference without cancelling that job.
        this.activity.loadImagesJob = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveImagePickerFlowLambda(this.activity, this.album, null));
        return Unit.INSTANCE;
    }
}
