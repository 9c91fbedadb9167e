package app.valvotec.support

import com.android.billingclient.api.BillingClient
import ixvelio.app.valvotec.repository.SubscriptionRepository

/** Reloads the subscription after each purchase flow that ends with something bought. */
class SubscriptionPurchaseWatcher(private val repository: SubscriptionRepository) {
    suspend fun run() {
        repository.purchaseUpdates.collect { (result, purchases) ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
                repository.loadSubscription()
            }
        }
    }
}
