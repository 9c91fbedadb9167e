/*
 * Shows the design's background as a solid colour behind an optional image, which Coil loads and
 * which is cropped to fill the view. drawLayer repeats the same look on any canvas so the
 * background can be rendered off-screen.
 */
package ixvelio.app.valvotec.screen.editor.main.preview.layer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.coroutines.ColorUtils
import app.layer.LayerBackgroundTarget
import coil.Coil
import coil.request.ImageRequest
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuBackgroundItem

class LayerBackgroundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var ratio: Float = 1f
    var item: EditorMenuBackgroundItem? = null
        private set

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    fun setData(item: EditorMenuBackgroundItem) {
        val previous = this.item
        this.item = item
        setBackgroundColor(ColorUtils.parseColor(item.color))
        val uri = item.uri
        if (uri == null) {
            setImageDrawable(null)
        } else if (uri != previous?.uri) {
            val request = ImageRequest.Builder(context).apply {
                data(uri)
                target(LayerBackgroundTarget(this@LayerBackgroundView))
            }.build()
            Coil.imageLoader(context).enqueue(request)
        }
    }

    fun drawLayer(canvas: Canvas) {
        canvas.drawColor(ColorUtils.parseColor(item?.color))
        // Without a loaded bitmap, only the colour is drawn.
        val bitmap: Bitmap = (drawable as? BitmapDrawable)?.bitmap ?: return
        // The larger scale makes the bitmap cover the canvas, and the overflow is centred as
        // CENTER_CROP does. For example, a 500x1000 image on a 1080x1080 canvas scales by 2.16 and
        // shifts up by 540.
        val scale = maxOf(canvas.width.toFloat() / bitmap.width, canvas.height.toFloat() / bitmap.height)
        val matrix = Matrix().apply {
            postScale(scale, scale)
            postTranslate((canvas.width - bitmap.width * scale) / 2f, (canvas.height - bitmap.height * scale) / 2f)
        }
        canvas.drawBitmap(bitmap, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
    }
}
