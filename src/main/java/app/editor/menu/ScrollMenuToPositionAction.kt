/*
 * Waits 100 ms, then scrolls the main menu's recycler to the given position; must run inside a
 * coroutine.
 */
package app.editor.menu

import kotlinx.coroutines.delay
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuMainView

class ScrollMenuToPositionAction(
    private val menuView: EditorMenuMainView,
    private val position: Int,
) {

    suspend operator fun invoke() {
        delay(100)
        menuView.epoxyHolder.epoxyRecyclerView.scrollToPosition(position)
    }

}
