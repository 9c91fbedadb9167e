// Shrunk holder name for androidx.lifecycle helpers: J = LifecycleOwner.whenStarted(block);
// f = Compose stand-in for VelocityTracker.addPointerInputChange (records the change's position).
package ke

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope

object l_2 {
    /** Runs the block (a suspend CoroutineScope.() -> Unit) while the owner is at least started. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun J(owner: LifecycleOwner, block: Any) {
        owner.whenStarted(block as suspend CoroutineScope.() -> Unit)
    }

    /** Compose stand-in, addPointerInputChange: the tracker records the change's position. */
    @JvmStatic
    fun f(tracker: g1.c_2, change: f1.o_2) {
        tracker.a.add(change.b)
    }
}
