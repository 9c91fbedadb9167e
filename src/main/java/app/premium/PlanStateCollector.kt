package app.premium

import com.android.billingclient.api.Purchase

/** Kind 0: takes the repository's (premium plan, purchases) into the view model's current plan. */
class PlanStateCollector(private val owner: PremiumViewModel, private val kind: Int) {
    suspend operator fun invoke(value: Pair<ixvelio.app.valvotec.data.PremiumPlan?, List<Purchase>>) {
        if (kind == 0) {
            owner.currentPlan.value = value.first
        }
    }
}
