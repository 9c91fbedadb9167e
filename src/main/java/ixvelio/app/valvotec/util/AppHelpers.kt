package ixvelio.app.valvotec.util

import android.graphics.Rect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/** Flow helpers and small program helpers; Java sees them as statics. */
object AppHelpers {

    /** Collects the flow, cancelling the previous block when a new value comes (collectLatest). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun collectLatest(flow: Flow<*>, action: Any) {
        (flow as Flow<Any?>).collectLatest(action as suspend (Any?) -> Unit)
    }

    /**
     * The rect the bounds describe, [left, top, right, bottom] in image pixels; null when the list
     * holds no such four numbers.
     */
    @JvmStatic
    fun boundsToRect(bounds: List<*>?): Rect? {
        if (bounds == null || bounds.size < 4) return null
        val values = bounds.take(4).map { (it as? Number)?.toInt() ?: return null }
        val rect = Rect(values[0], values[1], values[2], values[3])
        return if (rect.isEmpty) null else rect
    }

    /** Readies the editor for a save: ends the layer selection and hides the keyboard. */
    @JvmStatic
    fun prepareForSave(activity: ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity) {
        activity.clearSelection()
        val focus = activity.currentFocus ?: return
        val imm = activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        imm.hideSoftInputFromWindow(focus.windowToken, 0)
    }

    /** Compose stand-in, PointerEventKt.changedToUpIgnoreConsumed: pressed before, released now. */
    @JvmStatic
    fun changedToUpIgnoreConsumed(change: PointerInputChange): Boolean = change.previousPressed && !change.pressed

    /**
     * Compose stand-in, positionChange (ignoreConsumed false) or positionChangeIgnoreConsumed
     * (true): the move as a packed Offset; zero for a consumed change unless ignoreConsumed.
     */
    @JvmStatic
    fun positionChange(change: PointerInputChange, ignoreConsumed: Boolean): Long {
        if (!ignoreConsumed && change.isConsumed) return Offset.pack(0f, 0f)
        return Offset.pack(Offset.getX(change.position) - Offset.getX(change.previousPosition), Offset.getY(change.position) - Offset.getY(change.previousPosition))
    }
}
