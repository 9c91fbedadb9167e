/*
 * Runs a bitmap save as a coroutine block: invoke builds a fresh task through create and runs its
 * body, which hands the work to SaveBitmapAction.
 */
package data;

import android.graphics.Bitmap;

import app.valvotec.support.BitmapSaverHolder;
import app.valvotec.support.SaveBitmapAction;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Saves the bitmap under the name through SaveBitmapAction (PNG); gives the saved path or null. */
public final class SaveBitmapTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BitmapSaverHolder holder;
    public final Bitmap bitmap;
    public final String fileName;
    /**
     * The scope the block was started with, set by create and passed on to the action.
     */
    private Object scope;

    public SaveBitmapTask(BitmapSaverHolder holder, Bitmap bitmap, String fileName, Continuation completion) {
        super(2, completion);
        this.holder = holder;
        this.bitmap = bitmap;
        this.fileName = fileName;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        SaveBitmapTask task = new SaveBitmapTask(holder, bitmap, fileName, completion);
        task.scope = value;
        return task;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SaveBitmapTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Passing this as the continuation runs the action inside this coroutine; its return
        // value, whether a result or the suspension marker, is returned unchanged.
        return new SaveBitmapAction(holder, bitmap, fileName, null).invoke(scope, this);
    }
}
