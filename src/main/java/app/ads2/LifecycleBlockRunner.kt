/*
 * Runs action for each flow value only while the owner is at least in state; collection restarts
 * on each re-entry, and run suspends until destruction.
 */
package app.ads2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

object LifecycleBlockRunner {
    suspend fun <T> run(
        owner: LifecycleOwner,
        state: Lifecycle.State,
        flow: Flow<T>,
        action: (T) -> Unit
    ) {
        owner.lifecycle.repeatOnLifecycle(state) {
            flow.collectLatest { action(it) }
        }
    }
}
