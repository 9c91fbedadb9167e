/*
 * Runs SaveBitmapTask with the holder's bitmapRepository, the bitmap and the string "edit_bitmap"
 * on Dispatchers.IO, suspending until it finishes and returning its untyped result.
 */
package ixvelio.app.valvotec.screen.removebg.crop

import android.graphics.Bitmap

import data.SaveBitmapTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
internal suspend fun CropStateHolder.saveEditBitmap(bitmap: Bitmap): Any? {
    return withContext(
        Dispatchers.IO,
        SaveBitmapTask(bitmapRepository, bitmap, "edit_bitmap", null) as suspend CoroutineScope.() -> Any?
    )
}
