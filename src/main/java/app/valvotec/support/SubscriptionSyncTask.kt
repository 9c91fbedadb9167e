package app.valvotec.support

import ixvelio.app.valvotec.repository.SubscriptionRepository

/** Brings the repository's premium state in line with the store's purchases. */
class SubscriptionSyncTask(private val repository: SubscriptionRepository) {
    suspend fun run() {
        repository.loadSubscription()
    }
}
