/*
 * After waiting delayMillis, launches CollectPlanCoroutine in the view model's scope and then
 * calls refresh at once, without waiting for that coroutine.
 */
package app.premium

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedRefresh(
    private val delayMillis: Long,
    private val viewModel: PremiumViewModel,
) {
    suspend fun run() {
        delay(delayMillis)
        viewModel.viewModelScope.launch {
            CollectPlanCoroutine(viewModel)()
        }
        viewModel.refresh()
    }
}
