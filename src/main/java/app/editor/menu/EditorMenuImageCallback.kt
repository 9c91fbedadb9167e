/*
 * Routes events from an image menu view to its callbacks by the type code: type 0 takes a color
 * string and every other type a clicked View.
 */
package app.editor.menu

import android.view.View
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuImageView

class EditorMenuImageCallback(
    private val menuView: EditorMenuImageView,
    private val type: Int
) : (Any?) -> Unit {

    fun handleClick(view: View) {
        when (type) {
            // Types 2 and 6 flip isLocked via setItem before calling back with the item read from
            // the view.
            2, 6 -> {
                with(menuView) {
                    setItem(item.copy(isLocked = !item.isLocked))
                    callback?.invoke(view, item)
                }
            }
            else -> {
                with(menuView) {
                    callback?.invoke(view, item)
                }
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val color = p1 as String
                menuView.colorCallback?.invoke(menuView.item, color)
            }
            else -> {
                handleClick(p1 as View)
            }
        }
    }
}
