package app.premium

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.billing.PremiumPlan
import ixvelio.app.valvotec.repository.SubscriptionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The premium plans: loads the offered plans with their prices into state, reports loading and
 * errors through events, and starts purchases (loading is true while a purchase flow runs).
 */
class PremiumViewModel(val subscriptionRepository: SubscriptionRepository) : ViewModel() {

    val repository: SubscriptionRepository get() = subscriptionRepository

    val events = MutableSharedFlow<PremiumUiEvent>(extraBufferCapacity = 16)

    /** The offered plans, in the order the screens list them. */
    val state = MutableStateFlow<List<PremiumPlan>>(emptyList())

    val loading = Channel<Boolean>(Channel.CONFLATED)

    /** The plan data entry of the plan the user holds; null while unpaid. */
    val currentPlan = MutableStateFlow<ixvelio.app.valvotec.data.PremiumPlan?>(null)

    init {
        // Dispatched rather than run at once, so a screen creating this view model collects
        // events before the first ones come.
        viewModelScope.launch(Dispatchers.Main) { PremiumPlansLoader(this@PremiumViewModel).load() }
        viewModelScope.launch(Dispatchers.Main) { LoadSubscriptionCoroutine(subscriptionRepository, this@PremiumViewModel)() }
        viewModelScope.launch(Dispatchers.Main) { DelayedRefresh(REFRESH_DELAY_MS, this@PremiumViewModel).run() }
    }

    fun refresh() {
        viewModelScope.launch { subscriptionRepository.refreshSubscription() }
    }

    fun subscribe(activity: Activity, plan: PremiumPlan) {
        viewModelScope.launch {
            loading.send(true)
            try {
                subscriptionRepository.purchase(activity, plan)
            } finally {
                loading.send(false)
            }
        }
    }

    companion object {
        const val REFRESH_DELAY_MS = 500L
    }
}

/** Observes a state flow like LiveData, for owner's lifetime. */
fun <T> StateFlow<T>.observe(owner: LifecycleOwner, observer: Observer<in T>) =
    asLiveData().observe(owner, observer)
