/*
 * Asks the listener's repository to refresh its subscription data.
 */
package app.ads2

object SubscriptionRefresh {
    suspend fun refresh(owner: PremiumClickListener) {
        owner.repository.refreshSubscription()
    }
}
