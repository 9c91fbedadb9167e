/*
 * Loads the plans that can be bought and publishes their product details into the view model's
 * state, with ShowLoading and HideLoading events around the work. Catalog plans are filtered,
 * ordered and reduced to product ids that are not empty. If the subscription repository is not
 * ready, it is queried first. Its current product details are then kept only for those ids and
 * sorted to match.
 */
package app.premium

import app.valvotec.sorting.PlanOrderComparator
import app.valvotec.support.PlanCatalog
import app.valvotec.support.PlanComparator
import app.valvotec.support.SubscriptionPurchaseWatcher
import app.valvotec.support.SubscriptionSyncTask
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PremiumPlansLoader(private val viewModel: PremiumViewModel) {
    suspend fun load() {
        viewModel.events.emit(PremiumUiEvent.ShowLoading)
        // Only plans marked show are kept, ordered by PlanOrderComparator(13); a null catalog
        // gives an empty list.
        val plans = PlanCatalog.plans.orEmpty()
            .filter { it.show }
            .sortedWith(PlanOrderComparator(13))
        val productIds = plans.map { it.productId.orEmpty() }.filter { it.isNotEmpty() }
        val subscriptionRepository = viewModel.subscriptionRepository

        // With no product id left there is nothing to query, so loading ends with an API error.
        if (productIds.isEmpty()) {
            viewModel.events.emit(PremiumUiEvent.HideLoading)
            viewModel.events.emit(PremiumUiEvent.APIError)
            return
        }

        if (!subscriptionRepository.isReady) {
            val ready = subscriptionRepository.queryProducts()
            // After a successful query, the sync and purchase-watching tasks start in the
            // repository's own scope and are not awaited here.
            if (ready) {
                subscriptionRepository.scope.launch {
                    SubscriptionSyncTask(subscriptionRepository).run()
                }
                subscriptionRepository.scope.launch {
                    SubscriptionPurchaseWatcher(subscriptionRepository).run()
                }
            } else {
                viewModel.events.emit(PremiumUiEvent.HideLoading)
                viewModel.events.emit(PremiumUiEvent.APIError)
                return
            }
        }

        val productDetailsList = subscriptionRepository.productDetails.asStateFlow().first()
        // An empty list reports an API error. A null list goes to the else branch and, through
        // orEmpty, publishes an empty state.
        if (productDetailsList != null && productDetailsList.isEmpty()) {
            viewModel.events.emit(PremiumUiEvent.APIError)
        } else {
            val productDetailsList1 = productDetailsList
                ?.filter { it.productId in productIds }
                ?.sortedWith(PlanComparator(productIds, PREMIUM_SORT_MODE))
            viewModel.state.update { productDetailsList1.orEmpty() }
        }

        // Reached only when the products are ready: a failed query has already ended loading above.
        viewModel.events.emit(PremiumUiEvent.HideLoading)
    }

    companion object {
        private const val PREMIUM_SORT_MODE = 2
    }
}
