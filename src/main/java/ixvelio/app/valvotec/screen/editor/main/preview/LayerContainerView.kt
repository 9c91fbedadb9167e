/*
 * Shows a design as a background view plus one child view per image or text layer, sized to a
 * width/height ratio, and turns touches into layer taps and drags. setLayers reconciles the child
 * views with a list of items, reusing views by position, and selectedIndex marks one layer view as
 * selected. A touch-down picks the topmost layer under the finger, but only the selected layer can
 * be dragged. The end of a gesture reaches the caller through onLayerMoved or onLayerTap, and
 * renderBitmap draws the same stack onto a bitmap of fixed width.
 */
package ixvelio.app.valvotec.screen.editor.main.preview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import app.editor.menu.LayerItem
import app.layer.ImageLayerView
import app.layer.TextLayerView
import app.layerbase.LayerBaseView
import ixvelio.app.valvotec.screen.editor.common.LayerTransformInfo
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.valvotec.screen.editor.main.preview.layer.LayerBackgroundView
import kotlin.math.abs
import kotlin.math.roundToInt

class LayerContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val backgroundView = LayerBackgroundView(context)
    /**
     * Layer view i is child i + 1, because the background view is child 0.
     */
    private val layerViews = mutableListOf<LayerBaseView>()
    var ratio: Float = 1f
        set(value) {
            field = value
            requestLayout()
        }
    /**
     * Negative values such as NONE match no index, so assigning one deselects every layer view.
     */
    var selectedIndex: Int = NONE
        set(value) {
            field = value
            layerViews.forEachIndexed { index, view -> view.isSelected = index == value }
        }
    var onLayerTap: ((Int) -> Unit)? = null
    var onLayerMoved: ((Int, LayerTransformInfo) -> Unit)? = null
    var onTouchPoint: ((Float, Float, Boolean) -> Unit)? = null

    private var downX = 0f
    private var downY = 0f
    private var dragIndex = NONE
    /**
     * The dragged layer's transform at touch-down; each move is applied relative to it rather than
     * accumulated.
     */
    private var dragStart: LayerTransformInfo? = null
    private var moved = false

    init {
        addView(backgroundView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    val layers: List<LayerBaseView> get() = layerViews

    fun setLayers(items: List<LayerItem>) {
        items.forEachIndexed { index, item ->
            val existing = layerViews.getOrNull(index)
            // An item that is neither an image nor a text gets no view of its own, and any view
            // already at this position is left as it is.
            val view = when (item) {
                is EditorMenuImageItem -> (existing as? ImageLayerView) ?: ImageLayerView(context)
                is EditorMenuTextItem -> (existing as? TextLayerView) ?: TextLayerView(context)
                else -> return@forEachIndexed
            }
            // A view of the wrong type is replaced; the new child goes at index + 1 so it sits
            // above the background and below later layers.
            if (view !== existing) {
                if (existing != null) removeView(existing)
                addView(view, index + 1, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                if (index < layerViews.size) layerViews[index] = view else layerViews.add(view)
            }
            when (view) {
                is ImageLayerView -> view.setData(item as EditorMenuImageItem)
                is TextLayerView -> view.setData(item as EditorMenuTextItem)
            }
        }
        // Views beyond the new item count are removed from the end; going from 5 layers to 3
        // removes the last two.
        while (layerViews.size > items.size) removeView(layerViews.removeAt(layerViews.size - 1))
        // Reassigning runs the setter again, so new or reused views get the right selected state.
        selectedIndex = selectedIndex
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        val maxHeight = MeasureSpec.getSize(heightMeasureSpec)
        var width = maxWidth
        // The size is width-led, for example ratio 0.8 (4:5) with width 1080 gives height 1350; if
        // the maximum height is 1000, the height becomes 1000 and the width 800.
        var height = (width / ratio).roundToInt()
        // A zero height spec fails the range check, so the width-led size is kept.
        if (maxHeight in 1 until height) {
            height = maxHeight
            width = (height * ratio).roundToInt()
        }
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    suspend fun renderBitmap(ratio: Float): Bitmap {
        // The height follows the ratio at a fixed width of 1080 px and is at least 1 px; for
        // example, ratio 0.5625 gives 1920.
        val height = (RENDER_WIDTH / ratio).roundToInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(RENDER_WIDTH, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        backgroundView.drawLayer(canvas)
        // Iterates over a snapshot, so changes to the layer list during drawing don't affect this
        // pass.
        for (layer in layerViews.toList()) {
            layer.drawLayer(canvas)
        }
        return bitmap
    }

    /**
     * Every touch is intercepted, so children never receive events and hit testing happens here
     * instead.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                moved = false
                // indexOfLast picks the topmost hit, since later views draw above earlier ones;
                // the result is -1 when no layer is under the finger.
                dragIndex = layerViews.indexOfLast { it.hitTest(event.x, event.y) }
                // With index -1, getOrNull yields null, so dragStart is null and later moves are
                // ignored.
                dragStart = layerViews.getOrNull(dragIndex)?.mainView?.transformInfo
            }
            MotionEvent.ACTION_MOVE -> {
                val view = layerViews.getOrNull(dragIndex) ?: return true
                val start = dragStart ?: return true
                // Only the selected layer moves, and an unmeasured view is skipped because the
                // offsets below divide by its size.
                if (!view.isEnabled || dragIndex != selectedIndex || width == 0 || height == 0) return true
                val dx = event.x - downX
                val dy = event.y - downY
                // A combined movement under 12 px, such as dx 5 and dy 6, still counts as a tap;
                // once the drag has started, smaller moves also apply.
                if (!moved && abs(dx) + abs(dy) < TOUCH_SLOP_PX) return true
                moved = true
                // Offsets are stored as fractions of the container size, so 54 px right in a 1080
                // px wide view adds 0.05 to x.
                view.setTransform(start.copy(x = start.x + dx / width, y = start.y + dy / height))
                onTouchPoint?.invoke(event.x, event.y, true)
            }
            MotionEvent.ACTION_UP -> {
                val view = layerViews.getOrNull(dragIndex)
                onTouchPoint?.invoke(event.x, event.y, false)
                if (moved && view != null) {
                    onLayerMoved?.invoke(dragIndex, view.mainView.transformInfo)
                } else {
                    // Without a drag, the tap reports the layer under the finger, even an
                    // unselected one, or BACKGROUND when no layer was hit.
                    onLayerTap?.invoke(if (dragIndex >= 0) dragIndex else BACKGROUND)
                }
                moved = false
            }
        }
        return true
    }

    companion object {
        const val RENDER_WIDTH = 1080
        /**
         * Both sentinels are negative, so neither can equal a layer index.
         */
        const val BACKGROUND = -1
        const val NONE = -2
        private const val TOUCH_SLOP_PX = 12f
    }
}
