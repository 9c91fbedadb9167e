/*
 * Pairs the repository's current premium plan with its plan list, re-pairing whenever either flow
 * changes, and hands each pair to a PlanStateCollector bound to the owning view model through
 * AppHelpers.collectLatest.
 */
package app.premium

import ixvelio.app.valvotec.util.AppHelpers
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

class CollectPlanCoroutine(private val owner: PremiumViewModel) {
    suspend operator fun invoke() {
        owner.apply {
            AppHelpers.collectLatest(
                combine(
                    repository.premiumPlan.asStateFlow(),
                    repository.plans.asStateFlow()
                ) { premiumPlan, list ->
                    Pair(premiumPlan, list)
                },
                PlanStateCollector(this, 0)::invoke
            )
        }
    }
}
