package app.valvotec.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

object LifecycleRunner {
    /** Runs block each time owner is started, cancelling it when stopped; returns once destroyed. */
    suspend fun run(owner: LifecycleOwner, block: suspend () -> Unit) {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { block() }
    }
}
