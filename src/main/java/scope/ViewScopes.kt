package scope

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * The coroutine scope a view's work runs in: its lifecycle owner's scope (the view tree's, else its context's),
 * or a main scope when it has none.
 */
object ViewScopes {
    @JvmStatic
    fun scopeOf(view: View): CoroutineScope =
        (ViewTreeLifecycleOwner.get(view) ?: view.context as? LifecycleOwner)?.lifecycleScope ?: MainScope()
}
