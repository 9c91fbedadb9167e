/*
 * Coil target that copies a loaded image into a LayerBackgroundView, setting the view's
 * width-to-height ratio before showing it and redrawing; load errors and start placeholders are
 * ignored.
 */
package app.layer

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import coil.target.Target
import ixvelio.app.valvotec.screen.editor.main.preview.layer.LayerBackgroundView

class LayerBackgroundTarget(private val view: LayerBackgroundView) : Target {
    override fun onSuccess(drawable: Drawable) {
        // The loader must deliver a BitmapDrawable; any other drawable throws here.
        val bitmap = (drawable as BitmapDrawable).bitmap
        val resultBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false)
        // Float division: a 1200x800 image gives a ratio of 1.5.
        val ratio = resultBitmap.width.toFloat() / resultBitmap.height
        view.ratio = ratio
        view.setImageBitmap(resultBitmap)
        view.invalidate()
    }

    /**
     * On failure the view keeps whatever it showed before.
     */
    override fun onError(drawable: Drawable?) {

    }

    override fun onStart(drawable: Drawable?) {

    }

}
