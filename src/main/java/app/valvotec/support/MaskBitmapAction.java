/*
 * Builds a cropped, masked copy of the background bitmap. The crop rectangle comes from bounds,
 * and the result keeps background pixels only where the mask has alpha. It returns the new bitmap,
 * or null if creating or drawing it throws.
 */
package app.valvotec.support;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import java.util.List;
import ixvelio.app.valvotec.util.AppHelpers;

public final class MaskBitmapAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List bounds;
    public final Bitmap background;
    public final Bitmap mask;

    public MaskBitmapAction(Bitmap bitmap, Bitmap bitmap2, List list, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.bounds = list;
        this.background = bitmap;
        this.mask = bitmap2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MaskBitmapAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // Copies the three captured values into a new instance bound to completion.
        return new MaskBitmapAction(this.background, this.mask, this.bounds, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        List list = this.bounds;
        // When boundsToRect yields null, the crop falls back to the whole background.
        Rect sourceRect = AppHelpers.boundsToRect(list);
        Bitmap bitmap = this.background;
        if (sourceRect == null) {
            sourceRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        // The destination starts at 0,0 with the crop's size, so the crop fills the new bitmap
        // exactly. For example, a source of (10, 20, 110, 70) maps to (0, 0, 100, 50).
        Rect rect = new Rect(0, 0, sourceRect.width(), sourceRect.height());
        Bitmap result;
        try {
            // A crop with zero width or height makes createBitmap throw, and the catch turns that
            // into a null result.
            result = Bitmap.createBitmap(sourceRect.width(), sourceRect.height(), Bitmap.Config.ARGB_8888);
            Bitmap bitmap2 = this.mask;
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(1);
            canvas.drawBitmap(bitmap, sourceRect, rect, paint);
            // Keeps the background only where the mask is drawn.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            // The mask is read through the same source rect, so it must share the background's
            // coordinates for the two to line up.
            canvas.drawBitmap(bitmap2, sourceRect, rect, paint);
        } catch (Exception unused) {
            result = null;
        }
        return result;
    }
}
