/*
 * Draws one part of a layer with LayerMatrix: the main image, the shadow or the outline, chosen by
 * part. Shadow and outline draw a single-colour copy of the bitmap that is cached in silhouette.
 * Setting bitmap, shadow or outline drops that cache. Every setter schedules a redraw.
 */
package app.layerbase

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import app.coroutines.ColorUtils
import ixvelio.app.valvotec.util.ViewUtils
import ixvelio.app.valvotec.screen.editor.common.LayerTransformInfo
import ixvelio.app.valvotec.screen.editor.main.model.LayerOutline
import ixvelio.app.valvotec.screen.editor.main.model.LayerShadow
import kotlin.math.cos
import kotlin.math.sin

class LayerPartView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var part = MAIN
    var bitmap: Bitmap? = null
        set(value) { field = value; silhouette = null; postInvalidate() }
    var transformInfo = LayerTransformInfo()
        set(value) { field = value; postInvalidate() }
    var shadow: LayerShadow? = null
        set(value) { field = value; silhouette = null; postInvalidate() }
    var outline: LayerOutline? = null
        set(value) { field = value; silhouette = null; postInvalidate() }
    private var silhouette: Bitmap? = null

    override fun onDraw(canvas: Canvas) {
        drawLayer(canvas, width, height)
    }

    /**
     * Sizes the drawing to the canvas given, not to this view, while onDraw uses the view's size.
     */
    fun drawLayer(canvas: Canvas) = drawLayer(canvas, canvas.width, canvas.height)

    private fun drawLayer(canvas: Canvas, width: Int, height: Int) {
        val source = bitmap ?: return
        // A recycled bitmap is skipped, because drawing it would throw.
        if (source.isRecycled) return
        when (part) {
            MAIN -> LayerMatrix.draw(canvas, source, transformInfo, width, height)
            SHADOW -> {
                val shadow = shadow
                if (ViewUtils.hasNoShadow(shadow) || shadow == null) return
                val tinted = silhouette(source, shadow.color)
                // Distances are measured against a 1080-wide reference. On a 540-wide canvas,
                // distance 20 at angle 0 is a 10 px offset, stored as 10/540 of the width because
                // positions are fractions.
                val unit = width / REFERENCE_WIDTH
                val radians = Math.toRadians(shadow.angle.toDouble())
                val dx = (shadow.distance * unit * cos(radians)).toFloat() / width
                val dy = (shadow.distance * unit * sin(radians)).toFloat() / height
                // The shadow's opacity multiplies alpha as it is, whereas the outline's opacity is
                // divided by 100.
                LayerMatrix.draw(canvas, tinted, transformInfo.copy(x = transformInfo.x + dx, y = transformInfo.y + dy, alpha = transformInfo.alpha * shadow.opacity), width, height)
            }
            else -> {
                val outline = outline
                if (ColorUtils.isEmpty(outline) || outline == null) return
                val tinted = silhouette(source, outline.color)
                // Width 4 on a 2160-wide canvas gives 8 px steps.
                val step = outline.width * width / REFERENCE_WIDTH
                val alpha = transformInfo.alpha * outline.opacity / 100f
                // Eight tinted copies, 45° apart around the main position, make up the outline
                // ring.
                for (i in 0 until 8) {
                    val radians = Math.PI * i / 4
                    val dx = (step * cos(radians)).toFloat() / width
                    val dy = (step * sin(radians)).toFloat() / height
                    LayerMatrix.draw(canvas, tinted, transformInfo.copy(x = transformInfo.x + dx, y = transformInfo.y + dy, alpha = alpha), width, height)
                }
            }
        }
    }

    /**
     * Once built, the cache is returned whatever colour is passed. A new colour takes effect only
     * through the shadow or outline setters, which clear the cache.
     */
    private fun silhouette(source: Bitmap, color: String?): Bitmap {
        silhouette?.let { return it }
        val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply {
            // SRC_IN keeps the source's alpha and replaces its colour. Colour text that does not
            // parse tints it transparent, so nothing shows.
            colorFilter = PorterDuffColorFilter(ColorUtils.parseColor(color), PorterDuff.Mode.SRC_IN)
        }
        Canvas(result).drawBitmap(source, 0f, 0f, paint)
        silhouette = result
        return result
    }

    companion object {
        const val MAIN = 0
        const val SHADOW = 1
        const val OUTLINE = 2
        const val REFERENCE_WIDTH = 1080f
    }
}
