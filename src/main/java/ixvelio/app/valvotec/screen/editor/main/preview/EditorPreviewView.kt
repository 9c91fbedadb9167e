package ixvelio.app.valvotec.screen.editor.main.preview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout

/** The editor's preview area: the design canvas centred on a grey backdrop. */
class EditorPreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val layerContainerView = LayerContainerView(context)

    init {
        setBackgroundColor(Color.parseColor("#EEEEEE"))
        addView(layerContainerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }
}
