/*
 * Gives a Uri for a file, preferring a content Uri from the app's FileProvider.
 */
package app.valvotec.util

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object UriUtils {
    @JvmStatic
    fun getUriForFile(context: Context, file: File): Uri =
        try {
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        } catch (e: IllegalArgumentException) {
            Uri.fromFile(file)
        }
}
