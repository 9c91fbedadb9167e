/*
 * Hands the premium activity's backdrop pager to the adapter's autoScroll, with 3000L as its
 * second argument.
 */
package app.premium

import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity

class AutoScrollBackdrop(
    private val adapter: BackdropAdapter,
    private val activity: PremiumPlanActivity,
) {
    suspend fun run() {
        val viewPager = activity.binding.backdropPager
        this.adapter.autoScroll(viewPager, 3000L)
    }
}
