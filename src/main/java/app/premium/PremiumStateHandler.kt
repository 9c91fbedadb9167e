package app.premium

import app.billing.PremiumPlan

/** Kind 0: subscribing is possible only while the store offers the detail's plan. */
class PremiumStateHandler(
    private val fragment: PremiumPurchaseDetailFragment,
    private val kind: Int,
) : (List<PremiumPlan>) -> Unit {
    override fun invoke(plans: List<PremiumPlan>) {
        if (kind == 0) {
            val productId = fragment.premiumPlanSubscription.productId
            fragment.binding.btnSubscribe.isEnabled = plans.any { it.productId == productId }
        }
    }
}
