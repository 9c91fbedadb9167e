/*
 * Forwards the subscription repository's loading flag to LoadingStateCoroutine, which turns each
 * value into a show-loading or hide-loading event for the view model.
 */
package app.premium

import ixvelio.app.valvotec.util.AppHelpers
import ixvelio.app.valvotec.repository.SubscriptionRepository

class LoadSubscriptionCoroutine(
    private val repository: SubscriptionRepository,
    private val owner: PremiumViewModel
) {
    suspend operator fun invoke() {
        AppHelpers.collectLatest(repository.isLoading, LoadingStateCoroutine(owner)::invoke)
    }
}
