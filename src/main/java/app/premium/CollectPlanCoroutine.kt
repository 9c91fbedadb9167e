package app.premium

import com.bumptech.glide.c_2
import kotlinx.coroutines.flow.combine

class CollectPlanCoroutine(private val owner: PremiumViewModel) {
    suspend operator fun invoke() {
        owner.apply {
            // premiumPlan and plans are combined into a Pair, so PlanStateCollector receives both
            // values together.
            c_2.A(
                combine(
                    c_2.P(repository.premiumPlan),
                    c_2.P(repository.plans)
                ) { premiumPlan, list ->
                    Pair(premiumPlan, list)
                },
                PlanStateCollector(this, 0)::invoke
            )
        }
    }
}
