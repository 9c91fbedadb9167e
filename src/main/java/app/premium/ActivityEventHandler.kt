/*
 * Renders one of the plans screen's flows into the activity's binding, the kind given at
 * construction choosing how to read each value. Kind 0 toggles the progress bar, kind 1 rebuilds
 * the plan rows, and any other kind reacts to events.
 */
package app.premium

import android.view.View
import android.widget.TextView
import app.billing.PremiumPlan
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the plans screen's flows: kind 0 the purchase loading flag, kind 1 the plan list, kind 2
 * the events (loading shown or hidden, load error).
 */
class ActivityEventHandler(
    private val activity: PremiumPlanActivity,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val binding = activity.binding
        when (kind) {
            // Any value other than true, null included, hides the progress bar.
            0 -> binding.progress.visibility = if (value == true) View.VISIBLE else View.GONE
            1 -> {
                // Clearing first makes each emitted list replace the rows instead of adding to
                // them.
                binding.planList.removeAllViews()
                @Suppress("UNCHECKED_CAST")
                for (plan in value as List<PremiumPlan>) {
                    val row = TextView(activity)
                    row.text = activity.getString(R.string.premium_plan_row, plan.displayName(), plan.priceText())
                    row.setPadding(0, 24, 0, 24)
                    // Each listener captures its own plan, so a tap shows the plan of that row.
                    row.setOnClickListener { activity.showPlan(plan) }
                    binding.planList.addView(row)
                }
            }
            else -> when (value) {
                // Values matching none of the three events change nothing.
                PremiumUiEvent.ShowLoading -> binding.progress.visibility = View.VISIBLE
                PremiumUiEvent.HideLoading -> binding.progress.visibility = View.GONE
                PremiumUiEvent.APIError -> {
                    // Nothing in this handler hides the message again.
                    binding.tvMessage.setText(R.string.premium_plans_error)
                    binding.tvMessage.visibility = View.VISIBLE
                }
            }
        }
    }
}
