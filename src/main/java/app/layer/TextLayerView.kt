/*
 * Shows one text layer of the editor. setData renders the text to a bitmap, then passes transform,
 * lock, visibility, shadow and outline to LayerBaseView. render lays the text out with
 * StaticLayout at the width of its widest line. It draws that layout onto a bitmap that is padded
 * on every side and filled with the background colour.
 */
package app.layer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.Gravity
import androidx.core.content.res.ResourcesCompat
import app.layerbase.LayerBaseView
import ixvelio.app.valvotec.screen.editor.common.TextItem
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuTextItem
import kotlin.math.ceil

class TextLayerView(context: Context) : LayerBaseView(context, null, 0) {

    var item: EditorMenuTextItem? = null
        private set

    fun setData(item: EditorMenuTextItem) {
        val previous = this.item
        this.item = item
        // The text is rendered again only when its TextItem no longer equals the previous one, or
        // when there is no bitmap yet. Changes that touch only the transform or the effects reuse
        // the bitmap.
        if (previous?.textItem != item.textItem || getBitmap() == null) {
            setWrapperBitmap(render(context, item.textItem))
        }
        setTransform(item.transformInfo)
        // A locked layer is disabled.
        isEnabled = !item.isLocked
        visibility = if (item.isShow) VISIBLE else GONE
        setShadow(item.shadow)
        setOutline(item.outline)
    }

    companion object {
        /**
         * A fixed factor that does not depend on screen density: textSize 20 gives an 80 px font.
         */
        private const val PX_PER_SP = 4f
        /**
         * Pixels added on each side, so the bitmap is 32 px wider and taller than the layout.
         */
        private const val PADDING = 16

        fun typeface(context: Context, font: TextItem.TextFont?): Typeface {
            // A font resource that fails to load, or no font at all, falls back to the default
            // typeface. A null font also gets style NORMAL.
            val base = font?.let {
                try {
                    ResourcesCompat.getFont(context, it.fontResId)
                } catch (e: Exception) {
                    null
                }
            } ?: Typeface.DEFAULT
            return Typeface.create(base, font?.style ?: Typeface.NORMAL)
        }

        fun render(context: Context, text: TextItem): Bitmap {
            val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
                textSize = text.textSize * PX_PER_SP
                color = text.textColor
                letterSpacing = text.letterSpacing
                typeface = typeface(context, text.font)
            }
            // Empty text becomes one space, so the layout has a line and the bitmap a nonzero
            // height.
            val content = text.content.ifEmpty { " " }
            // Each line is measured on its own because measureText does not break at newlines.
            val lineWidth = content.split('\n').maxOf { paint.measureText(it) }
            // A widest line of 123.2 px gives a width of 124. Lines wider than 4000 px wrap inside
            // the layout.
            val width = ceil(lineWidth).toInt().coerceIn(1, 4000)
            // Only the relative horizontal bits are compared. Plain LEFT or RIGHT lack the
            // relative flag, so they fall through to centre.
            val alignment = when (text.gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
                Gravity.START -> Layout.Alignment.ALIGN_NORMAL
                Gravity.END -> Layout.Alignment.ALIGN_OPPOSITE
                else -> Layout.Alignment.ALIGN_CENTER
            }
            val layout = StaticLayout.Builder.obtain(content, 0, content.length, paint, width)
                .setAlignment(alignment)
                .setLineSpacing(0f, text.lineSpacingMultiplier)
                .setIncludePad(true)
                .build()
            // A width of 124 and a layout height of 96 give a 156×128 bitmap.
            val bitmap = Bitmap.createBitmap(width + 2 * PADDING, layout.height + 2 * PADDING, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(text.backgroundColor)
            canvas.translate(PADDING.toFloat(), PADDING.toFloat())
            layout.draw(canvas)
            return bitmap
        }
    }
}
