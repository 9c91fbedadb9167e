/*
 * Crops a bitmap as a coroutine block: create makes a fresh task with the same bitmap and rect for
 * each run, and invoke runs its body at once, with no suspension point.
 */
package data;

import android.graphics.Bitmap;
import android.graphics.Rect;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Crops the bitmap to the rect (bitmap pixels), kept inside the bitmap; run as a block on IO. */
public final class CropBitmapTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final Rect rect;

    public CropBitmapTask(Bitmap bitmap, Rect rect, Continuation completion) {
        super(2, completion);
        this.bitmap = bitmap;
        this.rect = rect;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new CropBitmapTask(bitmap, rect, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CropBitmapTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Works on a copy so intersect leaves the shared rect unchanged.
        Rect r = new Rect(rect);
        // intersect clips the rect to the bitmap. For example, rect (-10,20,50,200) on a 100x80
        // bitmap becomes (0,20,50,80), a 50x60 crop; with no overlap the whole bitmap is kept.
        if (!r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            r.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
    }
}
