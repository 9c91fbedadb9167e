package app.valvotec.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes bitmaps into the app's cache folder, one file per name (the format's extension is added),
 * and gives the file's Uri.
 */
public final class BitmapSaver {
    public final Context context;

    public BitmapSaver(Context context) {
        this.context = context;
    }

    /** Saves the bitmap; null when writing fails. */
    public Uri saveBitmap(Bitmap bitmap, String fileName, Bitmap.CompressFormat format) {
        String extension = format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
        File file = new File(context.getCacheDir(), fileName + extension);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, 100, out)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return Uri.fromFile(file);
    }
}
