/*
 * Base for an editor layer. Three stacked LayerPartViews from one inflated layout draw the same
 * bitmap and transform, as shadow, outline and main image. The bitmap and transform setters pass
 * their value to all three parts, while shadow and outline reach only their own part. hitTest and
 * drawLayer rely on the main part's state.
 */
package app.layerbase

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import ixvelio.app.valvotec.databinding.LayerBaseViewBinding
import ixvelio.app.valvotec.screen.editor.common.LayerTransformInfo
import ixvelio.app.valvotec.screen.editor.main.model.LayerOutline
import ixvelio.app.valvotec.screen.editor.main.model.LayerShadow

open class LayerBaseView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    val binding: LayerBaseViewBinding = LayerBaseViewBinding.inflate(LayoutInflater.from(context), this)
    val mainView: LayerPartView get() = binding.mainView
    val shadowView: LayerPartView get() = binding.shadowView
    val outlineView: LayerPartView get() = binding.outlineView
    private var sample = false

    /**
     * The parts get their roles here, because the inflated layout alone does not tell them apart.
     */
    init {
        shadowView.part = LayerPartView.SHADOW
        outlineView.part = LayerPartView.OUTLINE
        mainView.part = LayerPartView.MAIN
    }

    val isSample: Boolean get() = sample

    fun setSample(sample: Boolean) {
        this.sample = sample
        // The tap-to-replace hint shows only for a sample that is not selected. It is worked out
        // only when setSample is called.
        binding.tapToReplace.isVisible = sample && !isSelected
    }

    fun getBitmap(): Bitmap? = mainView.bitmap

    fun setWrapperBitmap(bitmap: Bitmap) {
        mainView.bitmap = bitmap
        shadowView.bitmap = bitmap
        outlineView.bitmap = bitmap
    }

    fun setTransform(transformInfo: LayerTransformInfo) {
        mainView.transformInfo = transformInfo
        shadowView.transformInfo = transformInfo
        outlineView.transformInfo = transformInfo
    }

    fun setShadow(shadow: LayerShadow?) {
        shadowView.shadow = shadow
    }

    fun setOutline(outline: LayerOutline?) {
        outlineView.outline = outline
    }

    fun hitTest(x: Float, y: Float): Boolean {
        val bitmap = getBitmap() ?: return false
        // x and y are in this view's coordinates, and its size stands in for the canvas size. A
        // hidden layer or one with no bitmap never hits.
        return isVisible && LayerMatrix.contains(bitmap, width, height, mainView.transformInfo, x, y)
    }

    /**
     * Shadow, then outline, then main, so the main image ends up on top. Each part draws at the
     * canvas's own size.
     */
    open suspend fun drawLayer(canvas: Canvas) {
        if (!isVisible) return
        shadowView.drawLayer(canvas)
        outlineView.drawLayer(canvas)
        mainView.drawLayer(canvas)
    }
}
