package app.ads

import app.ads2.AdHost
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Ad readiness shared by the screens: SDK init, and the interstitial load in progress. */
object AdState {
    /** An interstitial is loaded and not yet shown; set by InterstitialAdListener. */
    @Volatile
    var isLoaded: Boolean = false

    /** True while an interstitial load is in progress. */
    val loadingFlow = MutableStateFlow(false)

    /** Loaders suspended until the interstitial load ends. */
    val listeners: MutableList<LoadContinuation> = mutableListOf()

    private val initLock = Mutex()

    /** Returns once the SDK is initialised, starting it (once) through host when it is not. */
    suspend fun awaitReady(host: AdHost) {
        if (AdManager.initialized) return
        initLock.withLock {
            if (!AdManager.initialized) {
                suspendCancellableCoroutine<Any?> { cont ->
                    AdManager.init(host.adActivity, InitCallback(cont))
                }
            }
        }
    }
}
