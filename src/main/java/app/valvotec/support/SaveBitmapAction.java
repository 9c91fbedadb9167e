/*
 * Writes a bitmap through the holder's BitmapSaver as a PNG under fileName. It returns the saved
 * file's path, or null when the saver returns no Uri.
 */
package app.valvotec.support;

import android.graphics.Bitmap;
import android.net.Uri;

public final class SaveBitmapAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final BitmapSaverHolder holder;

    public final Bitmap bitmap;

    public final String fileName;

    public SaveBitmapAction(BitmapSaverHolder bitmapSaverHolder, Bitmap bitmap, String str, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.holder = bitmapSaverHolder;
        this.bitmap = bitmap;
        this.fileName = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs invokeSuspend on a fresh copy made by create, not on this instance; obj only has to
        // pass the cast.
        return ((SaveBitmapAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        Bitmap bitmap = this.bitmap;
        String str = this.fileName;
        // The new instance reuses the same holder, bitmap and file name, so running it saves the
        // same bitmap.
        return new SaveBitmapAction(holder, bitmap, str, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure. invoke passes Unit, so a run started through
        // invoke does not throw here.
        kotlin.ResultKt.throwOnFailure(obj);
        BitmapSaver saver = this.holder.saver;
        String str = this.fileName;
        Bitmap bitmap = this.bitmap;
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
        Uri uri = saver.saveBitmap(bitmap, str, compressFormat);
        if (uri != null) {
            // getPath can itself be null, for example for an opaque Uri, so callers must handle
            // null on both paths.
            return uri.getPath();
        }
        return null;
    }
}
