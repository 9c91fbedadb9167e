/*
 * Runs CropBitmapTask for the given bitmap and rect on Dispatchers.IO and suspends until it
 * returns the resulting Bitmap.
 */
package ixvelio.app.valvotec.screen.removebg.crop

import android.graphics.Bitmap
import android.graphics.Rect

import data.CropBitmapTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
internal suspend fun CropStateHolder.cropBitmap(bitmap: Bitmap, rect: Rect): Bitmap {
    // withContext resumes on the caller's dispatcher afterwards, and any exception from the task
    // is rethrown to the caller.
    return withContext(
        Dispatchers.IO,
        CropBitmapTask(bitmap, rect, null) as suspend CoroutineScope.() -> Bitmap
    )
}
