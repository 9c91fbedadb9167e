/*
 * A zoomable editor that stacks a hidden original image, a blurred backdrop, a transparent
 * backdrop and a brush image view, and turns single-finger touches into brush strokes on the brush
 * view. Each touch point is mapped from screen space into content space with the zoom layout's pan
 * and realZoom before drawAt is called. Once the brush view has a drawable and a valid layout,
 * setupBrushLayout finds where the scaled image sits, allocates a matching ARGB_8888 buffer, sizes
 * the transparent backdrop to it and sets maskReady. Backdrop visibility depends on the brush
 * mode, on whether a mask bitmap was given and on maskReady, so it may change only after layout
 * completes.
 */
package ixvelio.app.valvotec.screen.removebg.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import java.util.Stack

import kotlin.math.abs
import kotlin.math.roundToInt

import kotlinx.coroutines.launch

import analytics.Analytics

import brush.BrushMode
import brush.MaskCallback

import databinding.RemoveBackgroundEditorViewBinding

import editor.EditMode
import androidx.core.view.doOnNextLayout

import listener.OnBrushChangeListener

import viewbinding.ViewBindings

import mask.MaskLayoutListener

import scope.ViewScopes

import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.customview.MiniMapImageView

import tasks.ResetRunnable

import timber.log.Timber

import com.otaliastudios.zoom.ZoomLayout

class RemoveBackgroundEditorView : ZoomLayout {
    companion object {

        /**
         * One listener instance is shared and casts its view to RemoveBackgroundEditorView, so it
         * only works when attached to this class, as the constructor does.
         */
        @SuppressLint("ClickableViewAccessibility")
        private val onBrushTouch = View.OnTouchListener { v: View, event: MotionEvent ->
            val view = v as RemoveBackgroundEditorView
            // Masking drops the pointer index, so a second or later finger going down or up
            // matches the POINTER cases whatever its index.
            when (event.action and MotionEvent.ACTION_MASK) {
                // setMode zeroes the stored down point, so the new coordinates are written after
                // it and survive.
                MotionEvent.ACTION_DOWN -> {
                    view.setMode(EditMode.TOUCH)
                    view.touchDownX = event.x
                    view.touchDownY = event.y
                }

                MotionEvent.ACTION_UP -> {
                    // Content x equals event.x / realZoom - panX; for example event.x 300,
                    // realZoom 2 and panX -50 give (300 + 100) / 2 = 200.
                    val x = (event.x - view.panX * view.realZoom) / view.realZoom
                    val y = (event.y - view.panY * view.realZoom) / view.realZoom
                    // A tap with no movement still paints one dab here, unless a second finger was
                    // lifted during the gesture.
                    if (!view.multiTouch) {
                        view.binding.brushImageView.drawAt(x, y)
                    }
                    val brushView = view.binding.brushImageView
                    brushView.currentPath = null
                    brushView.lastPoint.set(0f, 0f)
                    // Any mode other than ERASE is logged as a restore, judged by the mode at lift
                    // time.
                    if (brushView.brushMode == BrushMode.ERASE) {
                        Analytics.get().client.logEvent(null, "EDIT_CUTOUT_CLICK_ERASE", Bundle(), false)
                    } else {
                        Analytics.get().client.logEvent(null, "EDIT_CUTOUT_RESTORE", Bundle(), false)
                    }
                    // multiTouch is cleared so the next gesture starts without the lifted-pointer
                    // flag.
                    view.multiTouch = false
                    view.miniMapView?.visibility = View.GONE

                    // The same delayed task the constructor posts is queued again 300 ms after
                    // each lift.
                    view.postDelayed(ResetRunnable(view, 13), 300)
                }

                // DRAG stops drawing, because ACTION_MOVE only paints in TOUCH mode, and leaves
                // the pinch to the zoom layout.
                MotionEvent.ACTION_POINTER_DOWN -> {
                    view.setMode(EditMode.DRAG)
                }

                // After a second finger lifts, mode becomes NONE, so nothing more is drawn until
                // the next ACTION_DOWN and no final dab is drawn on lift.
                MotionEvent.ACTION_POINTER_UP -> {
                    view.setMode(EditMode.NONE)
                    view.multiTouch = true
                }

                MotionEvent.ACTION_MOVE -> {
                    if (view.mode == EditMode.TOUCH) {
                        // The down point is never updated during a move, so once either axis
                        // passes 20 screen pixels every later move draws; moving 15 right and 25
                        // down passes because deltaY exceeds 20.
                        val deltaX = abs(event.x - view.touchDownX)
                        val deltaY = abs(event.y - view.touchDownY)
                        if (deltaX > 20 || deltaY > 20) {
                            val x = (event.x - view.panX * view.realZoom) / view.realZoom
                            val y = (event.y - view.panY * view.realZoom) / view.realZoom
                            view.binding.brushImageView.drawAt(x, y)

                            // The mini map takes raw screen coordinates and half the brush size as
                            // radius, 35 with the default size of 70.
                            view.miniMapView?.showAt(
                                view,
                                event.x,
                                event.y,
                                view.brushSize / 2
                            )
                        }
                    }
                }
            }

            // Let the zoom layout keep handling the gesture
            false
        }

        /**
         * Does nothing while the brush view has no drawable, leaving maskReady and the buffer
         * unchanged.
         */
        private fun setupBrushLayout(view: RemoveBackgroundEditorView) {
            val binding = view.binding

            if (binding.brushImageView.drawable != null) {
                val brushView = binding.brushImageView
                val bitmapBounds = RectF().apply { set(brushView.drawable.bounds) }


                // Calculate imageRect
                val imageRect = RectF()
                val currentDrawable = brushView.drawable
                if (currentDrawable != null) {
                    val matrixValues = FloatArray(9)
                    brushView.imageMatrix.getValues(matrixValues)
                    // Only the scale entries of the image matrix are used; the translation is
                    // ignored and the image is centred in the visible rect instead.
                    val scaleX = matrixValues[Matrix.MSCALE_X]
                    val scaleY = matrixValues[Matrix.MSCALE_Y]
                    val intrinsicWidth = currentDrawable.intrinsicWidth
                    val intrinsicHeight = currentDrawable.intrinsicHeight
                    val imageWidth = (scaleX * intrinsicWidth).roundToInt()
                    val imageHeight = (scaleY * intrinsicHeight).roundToInt()
                    val visibleRect = Rect()
                    brushView.getLocalVisibleRect(visibleRect)
                    val visibleWidth = visibleRect.width()
                    val visibleHeight = visibleRect.height()
                    // For a 1000x800 drawable at scale 0.5 in a 600x600 visible rect, the image is
                    // 500x400 and the rect becomes left 50, top 100, right 550, bottom 500.
                    val top = (visibleHeight - imageHeight) / 2
                    val bottom = top + imageHeight
                    val left = (visibleWidth - imageWidth) / 2
                    val right = left + imageWidth
                    imageRect.set(
                        left.toFloat(),
                        top.toFloat(),
                        right.toFloat(),
                        bottom.toFloat()
                    )
                }

                // Compared before the new rect is stored, so the buffer is only reallocated when
                // the geometry changed, and a repeat layout with the same rect keeps the existing
                // buffer.
                val sameRect = brushView.imageRect == imageRect
                brushView.bitmapRect = bitmapBounds
                brushView.imageRect = imageRect
                if (!sameRect) {
                    // Init buffer for brush bitmap
                    val viewWidth = imageRect.width().toInt()
                    val viewHeight = imageRect.height().toInt()

                    // A zero width or height means the brush view has no size yet; the error is
                    // logged and the old buffer is kept, but the steps below still run and set
                    // maskReady.
                    if (viewWidth != 0 && viewHeight != 0) {
                        val bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
                        brushView.brushBitmap = bitmap
                        bitmap?.let { brushView.brushCanvas = Canvas(it) }
                        // The buffer rect spans the whole buffer from its own origin, in buffer
                        // pixels rather than view coordinates.
                        brushView.bufferRect.left = 0f
                        brushView.bufferRect.top = 0f
                        brushView.bufferRect.right = brushView.imageRect.width()
                        brushView.bufferRect.bottom = brushView.imageRect.height()
                    } else {
                        val error = BrushViewSizeException()
                        Timber.tag("LogService")
                        Timber.e(error, "Image hasn't been laid out yet")
                    }
                }
                brushView.invalidate()

                // The transparent backdrop is resized to the computed image rect so it covers the
                // same area as the visible image.
                val params =
                    binding.transparentBackground.layoutParams as FrameLayout.LayoutParams
                params.width = imageRect.width().toInt()
                params.height = imageRect.height().toInt()
                binding.transparentBackground.layoutParams = params
                // maskReady must be set before the visibility update, since the transparent
                // backdrop stays hidden while it is false.
                view.maskReady = true
                view.updateBackgroundVisibility(brushView.brushMode == BrushMode.RESTORE)

                view.engine.clear()
            }
        }
    }

    private val binding: RemoveBackgroundEditorViewBinding
    /**
     * Down point in screen pixels, used only for the 20-pixel move threshold and zeroed by
     * setMode.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * Set when a secondary pointer lifts; suppresses the final dab on ACTION_UP and is cleared
     * there.
     */
    private var multiTouch = false
    private var miniMapView: MiniMapImageView? = null
    /**
     * Kept here only to decide the transparent backdrop's visibility; the brush view receives its
     * own copy.
     */
    private var maskBitmap: Bitmap? = null
    private var maskReady = false
    private var mode: EditMode = EditMode.NONE
    /**
     * Default 70; half of it is the mini map radius.
     */
    var brushSize: Float

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs) {
        // Inflated without attaching and then added, so the inflated FrameLayout is this zoom
        // layout's single child; each required child missing from it throws with its resource
        // name.
        val view =
            LayoutInflater.from(context).inflate(R.layout.remove_background_editor_view, this, false)
        addView(view)
        val blurBackground = ViewBindings.findChildViewById(R.id.blur_background, view) as ImageView?
        val brushImageView = ViewBindings.findChildViewById(R.id.brushImageView, view) as BrushImageView?
        val imgOriginal = ViewBindings.findChildViewById(R.id.imgOriginal, view) as ImageView?
        val transparentBackground =
            ViewBindings.findChildViewById(R.id.transparent_background, view) as ImageView?
        if (blurBackground == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.blur_background
                    )
                )
            )
        }
        if (brushImageView == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.brushImageView
                    )
                )
            )
        }
        if (imgOriginal == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.imgOriginal))
            )
        }
        if (transparentBackground == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.transparent_background))
            )
        }
        this.binding = RemoveBackgroundEditorViewBinding(
            view as FrameLayout,
            blurBackground,
            brushImageView,
            imgOriginal,
            transparentBackground
        )
        mode = EditMode.NONE
        brushSize = 70f

        // Zoom runs from 1x to 4x; fling and one-finger scroll are off so a single finger draws
        // instead of panning, while overscroll and over-pinch stay on.
        setMinZoom(1f)
        setMaxZoom(4f)
        setOverScrollHorizontal(true)  // Enable horizontal overscroll
        setOverScrollVertical(true)    // Enable vertical overscroll
        setOverPinchable(true)         // Enable pinch overscroll
        setAllowFlingInOverscroll(true)  // Allow fling in overscroll
        setFlingEnabled(false)
        setOneFingerScrollEnabled(false)

        postDelayed(ResetRunnable(this, 13), 300)

        setOnTouchListener(onBrushTouch)
    }

    /**
     * Every mode change also clears the stored down point.
     */
    private fun setMode(h: EditMode) {
        mode = h
        this.touchDownY = 0f
        this.touchDownX = 0f
    }

    /**
     * Without any stroke and without an initial mask the callback gets null at once; otherwise the
     * result mask is built in a coroutine launched in the brush view's scope and passed to the
     * callback from there.
     */
    fun whenMaskReady(callback: MaskCallback) {
        val brushView = binding.brushImageView
        if (brushView.undoStack.isEmpty() && brushView.initialMask == null) {
            callback(null)
            return
        }
        ViewScopes.scopeOf(brushView).launch {
            callback(brushView.createResultMask())
        }
    }

    fun canUndo(): Boolean = binding.brushImageView.undoStack.isNotEmpty()

    /**
     * The stacks are stored by reference, and the listener, if one is set, is told about the new
     * history.
     */
    fun setUndoRedoStacks(undoStack: Stack<BrushStroke>, redoStack: Stack<BrushStroke>) {
        val brushView = binding.brushImageView
        brushView.undoStack = undoStack
        brushView.redoStack = redoStack
        brushView.brushChangeListener?.onHistoryChanged(undoStack, redoStack)
    }

    /**
     * The blurred backdrop shows only when showOriginal is true; the transparent one only when it
     * is false, a mask is set and setupBrushLayout has run.
     */
    fun updateBackgroundVisibility(showOriginal: Boolean) {
        binding.blurBackground.visibility = if (showOriginal) View.VISIBLE else View.GONE
        binding.transparentBackground.visibility =
            if (!showOriginal && maskBitmap != null && maskReady) View.VISIBLE else View.GONE
    }

    /**
     * UNSPECIFIED specs, as inside a scroll container, are rejected; the given sizes are taken
     * exactly even for AT_MOST, and children get AT_MOST limits of the same size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        if (widthMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.UNSPECIFIED) {
            throw RuntimeException("RemoveBackgroundEditorView must be used with fixed dimensions (e.g. match_parent)")
        }

        // Giữ kích thước đúng như layout gốc
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)

        // Đảm bảo children có thể vẽ đúng size
        measureChildren(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
        )
    }

    /**
     * Every size change schedules a new setupBrushLayout after the brush view's next layout, so
     * the buffer and backdrop follow the new geometry.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        binding.brushImageView.doOnNextLayout { setupBrushLayout(this) }
    }

    fun setBrushMode(brushMode: BrushMode) {
        binding.brushImageView.setBrushMode(brushMode)
        // RESTORE mode shows the blurred backdrop; other modes may show the transparent one.
        updateBackgroundVisibility(brushMode == BrushMode.RESTORE)
    }

    /**
     * The same bitmap goes to three views with the original kept hidden; setup runs now if the
     * brush view has a valid layout, otherwise after its next layout.
     */
    fun setInitialImageBitmap(bitmap: Bitmap) {
        binding.imgOriginal.setImageBitmap(bitmap)
        binding.imgOriginal.visibility = View.GONE
        binding.blurBackground.setImageBitmap(bitmap)
        binding.brushImageView.setImageBitmap(bitmap)
        val brushView = binding.brushImageView
        if (brushView.isLaidOut && !brushView.isLayoutRequested) setupBrushLayout(this)
        else brushView.doOnNextLayout { setupBrushLayout(this) }
    }

    /**
     * The mask goes to the brush view now or through a layout-change listener; visibility is not
     * refreshed here but on the next mode change or setupBrushLayout.
     */
    fun setMaskBitmap(bitmap: Bitmap) {
        maskBitmap = bitmap
        val brushView = binding.brushImageView
        if (brushView.isLaidOut && !brushView.isLayoutRequested) binding.brushImageView.setMaskBitmap(bitmap)
        else brushView.addOnLayoutChangeListener(MaskLayoutListener(this, bitmap))
    }

    /**
     * The mini map is hidden at once if laid out, otherwise through a listener after its layout;
     * it only reappears during drawing moves.
     */
    fun setMiniMapView(miniMapImageView: MiniMapImageView) {
        miniMapView = miniMapImageView
        if (miniMapImageView.isLaidOut && !miniMapImageView.isLayoutRequested) {
            miniMapImageView.visibility = View.GONE
        } else {
            miniMapImageView.addOnLayoutChangeListener(HideAfterLayoutListener(miniMapImageView, 3))
        }
    }

    fun setOnBrushChangeListener(onBrushChange: OnBrushChangeListener) {
        binding.brushImageView.setOnBrushChange(onBrushChange)
    }
}
