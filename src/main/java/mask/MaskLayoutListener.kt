package mask

import android.graphics.Bitmap
import android.view.View
import ixvelio.app.valvotec.screen.removebg.customview.BrushImageView
import ixvelio.app.valvotec.screen.removebg.customview.RemoveBackgroundEditorView

/** Hands the mask to the brush view on its next layout, once, then removes itself. */
class MaskLayoutListener(
    private val editorView: RemoveBackgroundEditorView,
    private val bitmap: Bitmap,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        v.removeOnLayoutChangeListener(this)
        (v as BrushImageView).setMaskBitmap(bitmap)
    }
}
