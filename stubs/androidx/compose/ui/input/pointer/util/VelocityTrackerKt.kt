// Stand-in for Compose ui's VelocityTracker.addPointerInputChange (records the change's position).
package androidx.compose.ui.input.pointer.util

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker

object VelocityTrackerKt {
    /** Compose stand-in, addPointerInputChange: the tracker records the change's position. */
    @JvmStatic
    fun addPointerInputChange(tracker: VelocityTracker, change: PointerInputChange) {
        tracker.positions.add(change.position)
    }
}
