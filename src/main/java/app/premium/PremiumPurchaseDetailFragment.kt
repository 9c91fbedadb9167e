/*
 * Full-screen dialog that explains one premium plan before purchase. It shows a title with a
 * highlighted free-trial phrase, a guideline sentence and a button label chosen from the plan's
 * trial, purchase and lifetime flags, and a trial-day count. All of this is set in onViewCreated,
 * which reads the plan directly, so the plan must be assigned before the view is built. Five
 * controls send their clicks to PremiumClickListener instances told apart by an integer code. The
 * Koin-provided PremiumViewModel's state is observed through a PremiumStateHandler for as long as
 * the view lives.
 */
package app.premium

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import app.billing.PremiumPlan
import java.util.Locale
import org.joda.time.Period
import org.koin.androidx.viewmodel.ext.android.viewModel
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.databinding.DialogFragmentPremiumPurchaseDetailBinding

/**
 * The plan comes in through the constructor and drives every text on this screen, as well as the
 * trial-day count. It is held in memory only: a detail the system recreates (rotation, process
 * death) has no plan and closes, leaving the plans list.
 */
class PremiumPurchaseDetailFragment() : DialogFragment() {

    /**
     * Assigned only by the one-argument constructor, so onCreate checks isInitialized before
     * anything else reads it.
     */
    lateinit var premiumPlanSubscription: PremiumPlan

    /**
     * Used when the detail is opened from code; the no-argument primary constructor stays so the
     * fragment framework can re-instantiate the class.
     */
    constructor(premiumPlanSubscription: PremiumPlan) : this() {
        this.premiumPlanSubscription = premiumPlanSubscription
    }

    /**
     * Assigned in onCreateView and first read in onViewCreated, which runs after it.
     */
    lateinit var binding: DialogFragmentPremiumPurchaseDetailBinding

    private val viewModel: PremiumViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::premiumPlanSubscription.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentPremiumPurchaseDetailBinding.inflate(inflater, container, false)
        dialog?.setCancelable(false)    // Disable cancel when click outside.
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.Theme_IxveLio_TransparentStatusBar
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return PremiumDialog(this, requireContext())
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window over the whole screen and lets content draw behind a transparent
        // status bar; when there is no dialog, the window is left unchanged.
        dialog?.let { dialog ->
            val window = dialog.window!!
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The translucent-status flag has to be cleared and system-bar drawing enabled before
            // the statusBarColor set below can take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        } ?: return
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val highlight = getString(R.string.premium_detail_free_trial)
        val text = getString(R.string.premium_detail_how)
        val desc = getString(R.string.premium_detail_work)
        // Builds the title from the "how" text, a line break, the free-trial phrase in green_400,
        // and then the "work" text after a space.
        val spannable = SpannableStringBuilder().apply {
            append("$text\n")
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to the text appended right
            // after the highlight.
            append(highlight, ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.green_400)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(" $desc")
        }.let {
            SpannedString(it)
        }
        binding.tvTitle.text = spannable
        // Chooses one of four texts in order: trial, then paid non-lifetime, then lifetime, then
        // cancel-anytime. A trial plan never reaches the price branches.
        binding.tvPurchaseGuideline.text = premiumPlanSubscription.run {
            if (isTrial()) {
                val symbol = PremiumTexts.periodText(freeTrial(), resources)
                val displayName = displayName()
                // Lower-cases only the first letter of daysDesc() so that it reads mid-sentence
                // after the plan name; for example, "Trial" becomes "trial".
                getString(R.string.premium_plan_prompt_free_trial, symbol, "$displayName ${daysDesc().replaceFirstChar { it.lowercase(Locale.getDefault()) }}")
            } else if (isPurchase && !isLifetime) {
                val period = displayName()
                val priceText = PremiumTexts.periodText(priceText(), resources)
                // With a count above one, for example 3, the per-month text comes from
                // paymentsText with 3 and the pay-as-you-go prompt is used. With 1 or less,
                // periodText and the pay-upfront prompt are used.
                val pricePerMonth = if (realNumberOfProductPlansRequired > 1) {
                    PremiumTexts.paymentsText(resources, priceTextPerMonth(), realNumberOfProductPlansRequired)
                } else {
                    PremiumTexts.periodText(priceTextPerMonth(), resources)
                }
                // The format arguments are the lifetime price, the per-month text and "name/price"
                // built from displayName and the period price text.
                getString(if (realNumberOfProductPlansRequired > 1) R.string.premium_plan_prompt_pay_as_you_go else R.string.premium_plan_prompt_pay_upfront, lifeTimePrice(), pricePerMonth, "$period/$priceText")
            } else {
                if (isLifetime) {
                    getString(R.string.premium_plan_prompt_lifetime, lifeTimePrice())
                } else {
                    getString(R.string.premium_plan_prompt_cancel_anytime)
                }
            }
        }
        // The label follows the same precedence of trial before lifetime as the guideline, and
        // does not depend on isPurchase.
        binding.btnSubscribe.text = premiumPlanSubscription.run {
            if (isTrial()) {
                getString(R.string.premium_plan_subscribe_button_with_trial)
            } else if (isLifetime) {
                getString(R.string.premium_plan_purchase_button)
            } else {
                getString(R.string.premium_plan_subscribe_button)
            }
        }
        // Trial length in days: weeks of the trial period plus its remaining days.
        val trialPeriod = Period.parse(premiumPlanSubscription.freeTrial())
        // Only the week and day fields are summed; for example, P1W3D gives 1*7+3 = 10.
        val totalTrialDays = trialPeriod.weeks * 7 + trialPeriod.days
        binding.tvDayFinal.text = getString(R.string.premium_detail_day_x, totalTrialDays.toString())
        // The integer selects the action PremiumClickListener runs; codes 3, 4, 5, 0 and 1 are the
        // ones this screen wires up.
        binding.btnSubscribe.setOnClickListener(PremiumClickListener(this, 3))
        binding.ibClose.setOnClickListener(PremiumClickListener(this, 4))
        binding.tvViewAllPlans.setOnClickListener(PremiumClickListener(this, 5))
        binding.tvTermAndPolicy.setOnClickListener(PremiumClickListener(this, 0))
        binding.tvSubscriptionAction.setOnClickListener(PremiumClickListener(this, 1))
        // Tied to viewLifecycleOwner, so state updates reach the handler only while this view
        // exists.
        viewModel.state.observe(viewLifecycleOwner, Observer(PremiumStateHandler(this, 0)))
    }
}
