/*
 * Keeps a mask bitmap at display size, rebuilt from the initial mask and the stroke history, and
 * draws the image through it. The caller sets brushBitmap, brushCanvas, imageRect and bufferRect.
 * drawAt turns view touches into source-pixel points, opening a stroke on the undo stack and
 * adding to it. When preparedBuffer is the current buffer, only the newest segment is painted on
 * it; otherwise onDraw clears the buffer and replays everything. createResultMask replays the same
 * history at the source bitmap's full size on the Default dispatcher.
 */
package ixvelio.app.valvotec.screen.removebg.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import brush.BrushMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import listener.OnBrushChangeListener
import java.util.Stack

/**
 * Shows the image through its mask. The mask is the initial mask (or the whole image) with the
 * brush strokes replayed on it: ERASE clears, RESTORE paints back. [brushBitmap] holds that mask at
 * the on-screen size of [imageRect]; the strokes are kept in source bitmap pixels.
 */
class BrushImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    var currentPath: Path? = null
    val lastPoint = PointF()
    var imageRect = RectF()
    var bitmapRect = RectF()
    var brushBitmap: Bitmap? = null
    var brushCanvas: Canvas? = null
    val bufferRect = RectF()
    var initialMask: Bitmap? = null
        private set

    /** Brush width in view pixels. */
    var brushSize = 70f

    /**
     * Only assigning a new stack drops the prepared buffer and forces a replay; pushing or popping
     * the existing stack leaves the buffer as drawn.
     */
    var undoStack = Stack<BrushStroke>()
        set(value) {
            field = value
            preparedBuffer = null
            invalidate()
        }
    var redoStack = Stack<BrushStroke>()

    private var mode = BrushMode.ERASE
    val brushMode: BrushMode get() = mode

    private var listener: OnBrushChangeListener? = null
    val brushChangeListener: OnBrushChangeListener? get() = listener

    private var sourceBitmap: Bitmap? = null
    /**
     * The buffer that already matches the mask and history. If this is null or a different bitmap
     * from brushBitmap, onDraw rebuilds.
     */
    private var preparedBuffer: Bitmap? = null
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    fun setBrushMode(brushMode: BrushMode) {
        mode = brushMode
    }

    fun setOnBrushChange(onBrushChange: OnBrushChangeListener) {
        listener = onBrushChange
    }

    override fun setImageBitmap(bm: Bitmap?) {
        sourceBitmap = bm
        super.setImageBitmap(bm)
    }

    fun setMaskBitmap(bitmap: Bitmap) {
        initialMask = bitmap
        preparedBuffer = null
        invalidate()
    }

    /** Paints at (x, y) in this view's coordinates: a new stroke when none is open, else its next segment. */
    fun drawAt(x: Float, y: Float) {
        val source = sourceBitmap ?: return
        if (brushCanvas == null || imageRect.isEmpty) return
        // View-to-source factor. A 2000 px wide bitmap shown 500 px wide gives 4, so a touch 100
        // px into imageRect becomes x 400, and a 70 px brush is stored as 280.
        val scale = source.width / imageRect.width()
        val point = PointF((x - imageRect.left) * scale, (y - imageRect.top) * scale)
        if (currentPath == null) {
            currentPath = Path().apply { moveTo(x, y) }
            undoStack.push(BrushStroke(mode, brushSize * scale))
            // A new stroke makes the redo history unreachable, and the listener hears of both
            // stacks.
            redoStack.clear()
            listener?.onHistoryChanged(undoStack, redoStack)
        } else {
            currentPath?.lineTo(x, y)
        }
        val stroke = undoStack.peek()
        stroke.points.add(point)
        val prepared = preparedBuffer
        if (prepared != null && prepared === brushBitmap) {
            // Only the newest segment is drawn onto the ready buffer.
            val segment = BrushStroke(stroke.mode, stroke.size)
            // The last two points form the segment. On a stroke's first point there is only one,
            // which toPath draws as a dab.
            segment.points.addAll(stroke.points.takeLast(2))
            drawStroke(brushCanvas!!, segment, imageRect.width() / source.width)
        }
        lastPoint.set(x, y)
        invalidate()
    }

    /** The mask at the source bitmap's size, built from the initial mask and every stroke. */
    suspend fun createResultMask(): Bitmap? {
        val source = sourceBitmap ?: return initialMask
        // The history is copied on the calling thread, so strokes added while the mask is being
        // built are not replayed.
        val strokes = undoStack.toList()
        val mask = initialMask
        return withContext(Dispatchers.Default) {
            val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            paintMask(Canvas(result), mask, strokes, RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), 1f)
            result
        }
    }

    override fun onDraw(canvas: Canvas) {
        val buffer = brushBitmap
        val source = sourceBitmap
        if (buffer == null || source == null || imageRect.isEmpty) {
            super.onDraw(canvas)
            return
        }
        if (preparedBuffer !== buffer) {
            buffer.eraseColor(Color.TRANSPARENT)
            paintMask(brushCanvas ?: Canvas(buffer), initialMask, undoStack.toList(), bufferRect,
                imageRect.width() / source.width)
            preparedBuffer = buffer
        }
        // The separate layer keeps DST_IN to the image drawn inside it, so the view's background
        // is not masked.
        val save = canvas.saveLayer(null, null)
        super.onDraw(canvas)
        canvas.drawBitmap(buffer, null, imageRect, maskPaint)
        canvas.restoreToCount(save)
    }

    private fun paintMask(canvas: Canvas, mask: Bitmap?, strokes: List<BrushStroke>, bounds: RectF, scale: Float) {
        if (mask != null) {
            canvas.drawBitmap(mask, null, bounds, Paint(Paint.FILTER_BITMAP_FLAG))
        } else {
            // With no mask, solid black makes every pixel opaque, so the whole image shows before
            // any stroke.
            canvas.drawColor(Color.BLACK)
        }
        strokes.forEach { drawStroke(canvas, it, scale) }
    }

    private fun drawStroke(canvas: Canvas, stroke: BrushStroke, scale: Float) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            strokeWidth = stroke.size * scale
            color = Color.BLACK
            // CLEAR wipes mask alpha; a RESTORE stroke paints opaque, and only its alpha matters
            // under DST_IN.
            if (stroke.mode == BrushMode.ERASE) xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        canvas.drawPath(stroke.toPath(scale), paint)
    }
}
