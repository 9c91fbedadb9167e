package app.premium

import android.app.Dialog
import android.content.Context

/** The purchase detail's dialog: not cancelled by touches outside; back closes the detail. */
class PremiumDialog(
    private val fragment: PremiumPurchaseDetailFragment,
    context: Context,
) : Dialog(context, fragment.theme) {
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        fragment.dismiss()
    }
}
