/*
 * Builds MediaStore values for a new image entry; the helper is static and does not use the
 * instance's context.
 */
package app.valvotec.support

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore

class ImageSaver(val context: Context) {
    companion object {
        @JvmStatic
        fun createContentValues(format: Bitmap.CompressFormat): ContentValues {
            val png = format == Bitmap.CompressFormat.PNG
            return ContentValues().apply {
                // The name is ValvoTec_ followed by the current milliseconds and the format's
                // extension.
                put(MediaStore.Images.Media.DISPLAY_NAME, "ValvoTec_" + System.currentTimeMillis() + if (png) ".png" else ".jpg")
                put(MediaStore.Images.Media.MIME_TYPE, if (png) "image/png" else "image/jpeg")
                // DATE_ADDED is in seconds, so the milliseconds are divided by 1000.
                put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            }
        }
    }
}
