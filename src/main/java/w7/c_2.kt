package w7

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** A shrunk holder of view helpers. */
object c_2 {
    /**
     * The coroutine scope a view's work runs in: its lifecycle owner's scope (the view tree's, or
     * the hosting activity's while the view is not attached yet), so the work ends with the screen.
     */
    @JvmStatic
    fun A(view: View): CoroutineScope {
        val owner = ViewTreeLifecycleOwner.get(view) ?: view.context as? LifecycleOwner
        return owner?.lifecycleScope ?: MainScope()
    }
}
