/*
 * Reads subscription status on the IO dispatcher, then publishes it to the listener's state on the
 * caller's context.
 */
package app.ads2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

object SubscriptionStateSync {
    suspend fun sync(owner: PremiumClickListener) {
        val latest = withContext(Dispatchers.IO) { owner.repository.checkSubscription() }
        owner.state.update { latest }
    }
}
