package tasks

import android.view.View

/**
 * Delayed view work posted by the code with a kind. Kind 13 (the brush editor, 300 ms after
 * construction and after each stroke) redraws the view with its settled state.
 */
class ResetRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            13 -> (target as View).invalidate()
        }
    }
}
