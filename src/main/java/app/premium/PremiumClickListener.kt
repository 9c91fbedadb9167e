/*
 * Handles the purchase detail fragment's button taps, the kind chosen at construction picking the
 * action: viewing a web page, starting a purchase through the view model, or dismissing the
 * fragment.
 */
package app.premium

import android.content.Intent
import android.net.Uri
import android.view.View
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The purchase detail's buttons: 0 terms and policy, 1 manage subscriptions, 3 subscribe,
 * 4 close, 5 all plans.
 */
class PremiumClickListener(
    private val fragment: PremiumPurchaseDetailFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kind 2, and any other unlisted kind, does nothing.
        when (kind) {
            0 -> open(R.string.premium_terms_url)
            1 -> open(R.string.premium_manage_subscription_url)
            3 -> fragment.getViewModel<PremiumViewModel>()
                .subscribe(fragment.requireActivity(), fragment.premiumPlanSubscription)
            4 -> fragment.dismiss()
            5 -> {
                // The activity is taken before dismissing, so it can still start the plans screen
                // afterwards.
                val activity = fragment.requireActivity()
                fragment.dismiss()
                // On the plans screen, dismissing is enough; elsewhere the plans screen opens with
                // "purchase_detail" as its source.
                if (activity !is PremiumPlanActivity) {
                    activity.startActivity(PremiumPlanActivity.newIntent(activity, "purchase_detail"))
                }
            }
        }
    }

    /**
     * url is a string resource id whose text is parsed as the Uri to view.
     */
    private fun open(url: Int) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(url))))
    }
}
