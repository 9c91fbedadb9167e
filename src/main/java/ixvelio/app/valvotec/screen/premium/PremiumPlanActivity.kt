package ixvelio.app.valvotec.screen.premium

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ads2.PremiumClickListener
import app.billing.PremiumPlan
import app.premium.BackdropAdapter
import app.premium.CollectErrorFlow
import app.premium.CollectLoadingFlow
import app.premium.CollectMessageFlow
import app.premium.PremiumPurchaseDetailFragment
import app.premium.PremiumViewModel
import app.premium.StartPurchaseSheet
import ixvelio.app.valvotec.databinding.ActivityPremiumPlanBinding
import ixvelio.app.valvotec.screen.home.main.HomeActivity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The premium plans: an auto-scrolling backdrop, the offered plans with their prices (a plan opens
 * its purchase detail), loading and errors, and restoring purchases.
 */
class PremiumPlanActivity : AppCompatActivity() {

    lateinit var binding: ActivityPremiumPlanBinding

    val viewModel: PremiumViewModel by viewModel()

    private val premiumStatus: PremiumClickListener by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumPlanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adapter = BackdropAdapter()
        binding.backdropPager.adapter = adapter
        binding.ibClose.setOnClickListener {
            if (intent.getStringExtra(EXTRA_SOURCE) == "splash_screen") startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
        binding.tvRestore.setOnClickListener { premiumStatus.refresh() }
        lifecycleScope.launch { CollectLoadingFlow(this@PremiumPlanActivity).run() }
        lifecycleScope.launch { CollectErrorFlow(this@PremiumPlanActivity).run() }
        lifecycleScope.launch { CollectMessageFlow(this@PremiumPlanActivity).run() }
        lifecycleScope.launch { StartPurchaseSheet(this@PremiumPlanActivity, adapter).run() }
        lifecycleScope.launch {
            premiumStatus.state.collect { premium ->
                binding.tvStatus.visibility = if (premium) View.VISIBLE else View.GONE
            }
        }
        premiumStatus.sync()
    }

    /** Opens the purchase detail of plan. */
    fun showPlan(plan: PremiumPlan) {
        PremiumPurchaseDetailFragment(plan).show(supportFragmentManager, DETAIL_TAG)
    }

    companion object {
        const val EXTRA_SOURCE = "source"
        const val DETAIL_TAG = "purchase_detail"

        /** Opens the plans screen; source names the screen it was opened from. */
        @JvmStatic
        fun newIntent(context: Context, source: String): Intent =
            Intent(context, PremiumPlanActivity::class.java).putExtra(EXTRA_SOURCE, source)
    }
}
