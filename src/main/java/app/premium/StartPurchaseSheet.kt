/*
 * Runs a PurchaseFlowLambda built from the adapter and the activity by passing both to
 * LifecycleRunner.run.
 */
package app.premium

import app.valvotec.lifecycle.LifecycleRunner
import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity

class StartPurchaseSheet(
    private val activity: PremiumPlanActivity,
    private val adapter: BackdropAdapter,
) {
    suspend fun run() {
        LifecycleRunner.run(activity, PurchaseFlowLambda(adapter, activity))
    }
}
