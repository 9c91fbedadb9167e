package app.premium

import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity

/** Drives the plans screen's backdrop auto-scroll while the screen runs it. */
class PurchaseFlowLambda(
    private val adapter: BackdropAdapter,
    private val activity: PremiumPlanActivity,
) : suspend () -> Unit {
    override suspend fun invoke() {
        AutoScrollBackdrop(adapter, activity).run()
    }
}
