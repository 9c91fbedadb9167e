package w7

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

object c_2 {
    @JvmStatic
    fun A(view: View): CoroutineScope {
        val owner = ViewTreeLifecycleOwner.get(view) ?: view.context as? LifecycleOwner
        return owner?.lifecycleScope ?: MainScope()
    }
}
