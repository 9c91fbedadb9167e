/*
 * Turns a click or color event from a background menu view into a callback call, choosing the
 * action by the type code fixed at construction.
 */
package app.editor.menu

import android.view.View
import ixvelio.app.valvotec.screen.editor.common.LayerTransformInfo
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuBackgroundView

class EditorMenuBackgroundCallback(
    private val menuView: EditorMenuBackgroundView,
    private val type: Int
) : (Any?) -> Unit {

    fun handleClick(view: View) {
        // Types 2 and 4 toggle isLocked through setItem first, so the callback gets the item as
        // read back afterwards.
        when (type) {
            0, 1, 3 -> {
                menuView.callback?.invoke(
                    view, menuView.item
                )
            }

            else -> {
                menuView.setItem(menuView.item.copy(isLocked = !menuView.item.isLocked))
                menuView.callback?.invoke(view, menuView.item)
            }
        }
    }


    override fun invoke(p1: Any?) {
        when (type) {
            // Types 0 to 4 expect a View and any other type a String color; a mismatched argument
            // throws ClassCastException at the cast.
            0, 1, 2, 3, 4 -> {
                handleClick(p1 as View)
            }

            else -> {
                val color = p1 as String
                // The second copy argument is explicitly cleared when the color is replaced
                menuView.replaceColorCallback?.invoke(
                    menuView.item.copy(
                        color, null, transformInfo = LayerTransformInfo()
                    )
                )
            }
        }
    }
}
