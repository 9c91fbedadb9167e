package scope

import android.view.View
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** The coroutine scope a view's work runs in: its lifecycle owner's scope, or a main scope when it has none. */
object ViewScopes {
    @JvmStatic
    fun scopeOf(view: View): CoroutineScope =
        ViewTreeLifecycleOwner.get(view)?.lifecycleScope ?: MainScope()
}
