/*
 * Coil target that resumes a suspended coroutine: success resumes continuation with an ARGB_8888
 * copy at most targetWidth wide, failure resumes outer with null; both shown callers pass the same
 * continuation twice.
 */
package app.layer

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import coil.target.Target
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ScaledBitmapTarget(
    private val outer: CancellableContinuation<Bitmap?>,
    private val targetWidth: Int,
    private val continuation: CancellableContinuation<Bitmap?>
) : Target {
    override fun onSuccess(drawable: Drawable) {
        // A result that is not a BitmapDrawable throws here.
        val src = (drawable as BitmapDrawable).bitmap.copy(Bitmap.Config.ARGB_8888, false)
        // Scale down to the target width, keeping the aspect ratio
        val result =
            if (src.width > targetWidth)
                // Integer math: 2000x1000 with target 1080 gives 1080x540; narrower images return
                // the copy unscaled.
                Bitmap.createScaledBitmap(src, targetWidth, src.height * targetWidth / src.width, false) else src
        continuation.resume(result)
    }

    override fun onError(drawable: Drawable?) {
        outer.resume(null)
    }

    override fun onStart(drawable: Drawable?) {}
}
