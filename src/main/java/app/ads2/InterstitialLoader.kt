/*
 * Loads an interstitial ad when none is loaded, suspending the caller until the continuation it
 * registers in AdState is resumed or the coroutine is cancelled.
 */
package app.ads2

import app.ads.AdState
import app.ads.LoadContinuation
import app.valvotec.support.PlanCatalog
import com.ironsource.mediationsdk.IronSource
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine

object InterstitialLoader {
    suspend fun load(host: AdHost) {
        if (AdState.isLoaded) return
        AdState.awaitReady(host)
        if (PlanCatalog.shouldShowAds() && !IronSource.isInterstitialReady()) {
            // Reached only when ads should show and none is ready; otherwise load returns at once.
            suspendCancellableCoroutine<Boolean> { cont ->
                AdState.loadingFlow.update { true }
                AdState.listeners.add(LoadContinuation(cont))
                IronSource.loadInterstitial()
            }
        }
    }
}
