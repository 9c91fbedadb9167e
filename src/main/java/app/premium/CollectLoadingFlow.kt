/*
 * Turns the view model's loading channel into a flow and passes each value it receives to an
 * ActivityEventHandler built with 0.
 */
package app.premium

import kotlinx.coroutines.flow.receiveAsFlow
import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity

class CollectLoadingFlow(private val activity: PremiumPlanActivity) {
    suspend fun run() {
        val collector = ActivityEventHandler(activity, 0)
        activity.viewModel.loading.receiveAsFlow().collect(collector)
    }
}
