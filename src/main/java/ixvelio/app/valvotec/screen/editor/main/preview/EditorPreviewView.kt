/*
 * Hosts the layer preview on a light grey background with a magnifier lens above it. The magnifier
 * draws layerContainerView as its content and is shown only while the container reports a pressed
 * touch point, following that point.
 */
package ixvelio.app.valvotec.screen.editor.main.preview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.view.isVisible
import ixvelio.app.valvotec.customview.MagnifierView

class EditorPreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val layerContainerView = LayerContainerView(context)
    val magnifierView = MagnifierView(context, null)

    init {
        setBackgroundColor(Color.parseColor("#EEEEEE"))
        addView(layerContainerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        // The 120 dp lens size is converted to pixels, for example 360 px at density 3.
        val size = (120 * resources.displayMetrics.density).toInt()
        magnifierView.isVisible = false
        magnifierView.content = layerContainerView
        magnifierView.showLens = true
        magnifierView.circleRadius = 6 * resources.displayMetrics.density
        addView(magnifierView, LayoutParams(size, size, Gravity.TOP or Gravity.START))
        // The container reports points only while a layer is dragged and on release, so the lens
        // appears during a drag and hides when the finger lifts.
        layerContainerView.onTouchPoint = { x, y, down ->
            magnifierView.isVisible = down
            magnifierView.offsetX = x
            magnifierView.offsetY = y
            magnifierView.invalidate()
        }
    }
}
