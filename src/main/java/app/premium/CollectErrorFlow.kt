/*
 * Feeds the view model's state into an ActivityEventHandler built with 1; because it is declared
 * Nothing, it never returns normally.
 */
package app.premium

import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity

class CollectErrorFlow(private val activity: PremiumPlanActivity) {
    suspend fun run(): Nothing {
        val collector = ActivityEventHandler(activity, 1)
        activity.viewModel.state.collect(collector)
    }
}
