/*
 * Feeds the view model's events into an ActivityEventHandler built with 2; because it is declared
 * Nothing, it never returns normally.
 */
package app.premium

import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity

class CollectMessageFlow(private val activity: PremiumPlanActivity) {
    suspend fun run(): Nothing {
        val collector = ActivityEventHandler(activity, 2)
        activity.viewModel.events.collect(collector)
    }
}
