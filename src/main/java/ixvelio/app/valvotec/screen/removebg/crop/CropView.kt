/*
 * Draws a bitmap scaled to fit and centred in the view, dims the part outside a crop frame and
 * lets a one-finger drag slide that frame. The frame lives in bitmap pixels. setBitmap and
 * setRatio both rebuild it, onDraw maps it to the screen through the matrix it recomputes, and
 * onTouchEvent divides finger movement by that matrix's scale. cropRect rounds the frame for the
 * caller.
 */
package ixvelio.app.valvotec.screen.removebg.crop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.min

/**
 * Shows the bitmap fitted to the view with a crop frame over it. The frame is the largest centred
 * rect of the chosen ratio (the whole image for free and original); a drag moves it inside the image.
 */
class CropView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var bitmap: Bitmap? = null
    private var ratio: Ratio = FixedRatio.FREE
    /** The crop frame in bitmap pixels. */
    private val frame = RectF()
    /**
     * Bitmap-to-view mapping; onTouchEvent reads whatever the last onDraw left here, which is the
     * identity before the first draw.
     */
    private val matrix = Matrix()
    private var lastX = 0f
    private var lastY = 0f
    private val shadePaint = Paint().apply { color = Color.parseColor("#99000000") }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2 * resources.displayMetrics.density
    }

    fun setBitmap(value: Bitmap) {
        bitmap = value
        resetFrame()
    }

    fun setRatio(value: Ratio) {
        ratio = value
        resetFrame()
    }

    /** The crop frame in bitmap pixels. */
    fun cropRect(): Rect = Rect().also { frame.round(it) }

    private fun resetFrame() {
        val bm = bitmap ?: return
        val w = bm.width.toFloat()
        val h = bm.height.toFloat()
        val r = ratio
        if (r is AspectRatio) {
            // Largest fit of the ratio. For a 1000x800 bitmap and 16:9, scale = min(62.5, 88.9) =
            // 62.5, giving a 1000x562.5 frame at top 118.75; for 1:1 it is 800x800 at left 100.
            val scale = min(w / r.width, h / r.height)
            val fw = r.width * scale
            val fh = r.height * scale
            frame.set((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2)
        } else {
            frame.set(0f, 0f, w, h)
        }
        invalidate()
    }

    private fun updateMatrix(bm: Bitmap) {
        matrix.setRectToRect(
            RectF(0f, 0f, bm.width.toFloat(), bm.height.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
    }

    override fun onDraw(canvas: Canvas) {
        val bm = bitmap ?: return
        updateMatrix(bm)
        canvas.drawBitmap(bm, matrix, null)
        val image = RectF(0f, 0f, bm.width.toFloat(), bm.height.toFloat()).also { matrix.mapRect(it) }
        val shown = RectF(frame).also { matrix.mapRect(it) }
        // Shade in four bands: full-width strips above and below the frame, then the pieces left
        // and right of it, so no area is darkened twice.
        canvas.drawRect(image.left, image.top, image.right, shown.top, shadePaint)
        canvas.drawRect(image.left, shown.bottom, image.right, image.bottom, shadePaint)
        canvas.drawRect(image.left, shown.top, shown.left, shown.bottom, shadePaint)
        canvas.drawRect(shown.right, shown.top, image.right, shown.bottom, shadePaint)
        canvas.drawRect(shown, framePaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val bm = bitmap ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val values = FloatArray(9).also { matrix.getValues(it) }
                // ScaleToFit.CENTER scales both axes alike, so the x scale serves for y as well.
                val scale = values[Matrix.MSCALE_X]
                // Screen movement becomes bitmap pixels and is clamped so the frame stays inside
                // the image. At scale 0.5 a 20 px drag is 40 px, but with frame.left at 30 a
                // leftward move stops at -30.
                val dx = ((event.x - lastX) / scale).coerceIn(-frame.left, bm.width - frame.right)
                val dy = ((event.y - lastY) / scale).coerceIn(-frame.top, bm.height - frame.bottom)
                frame.offset(dx, dy)
                lastX = event.x
                lastY = event.y
                invalidate()
            }
        }
        // Returning true keeps the gesture's later move events coming to this view.
        return true
    }
}
