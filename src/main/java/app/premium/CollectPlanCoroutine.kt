package app.premium

import ixvelio.app.valvotec.util.AppHelpers
import fi.p0_2
import kotlinx.coroutines.flow.asStateFlow

class CollectPlanCoroutine(private val owner: PremiumViewModel) {
    suspend operator fun invoke() {
        owner.apply {
            // premiumPlan and plans are combined into a Pair, so PlanStateCollector receives both
            // values together.
            AppHelpers.collectLatest(
                p0_2(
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
