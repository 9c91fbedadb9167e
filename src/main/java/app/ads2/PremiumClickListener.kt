package app.ads2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ixvelio.app.valvotec.repository.SubscriptionRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Whether the user holds premium, kept in line with the store (state true: premium). */
class PremiumClickListener(val repository: SubscriptionRepository) : ViewModel() {
    val state = MutableStateFlow(false)

    /** Checks the subscription and publishes the result in state. */
    fun sync() {
        viewModelScope.launch { SubscriptionStateSync.sync(this@PremiumClickListener) }
    }

    /** Reloads the subscription (restores purchases); the repository shows it loading meanwhile. */
    fun refresh() {
        viewModelScope.launch { SubscriptionRefresh.refresh(this@PremiumClickListener) }
    }
}
