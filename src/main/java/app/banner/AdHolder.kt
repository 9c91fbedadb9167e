package app.banner

import android.app.Activity
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.ads.AdState
import app.ads.BannerAdCallback
import app.ads.BannerAdListener
import app.ads2.AdHost
import app.valvotec.support.PlanCatalog
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import kotlinx.coroutines.launch

/**
 * One screen's banner. kind 0 is the save popup (SaveImageActivity), any other kind the image
 * picker (ImagePickerActivity); BannerAdListener changes that screen when the banner loads or
 * fails. Screens call load(container) from onCreate.
 */
class AdHolder(@JvmField val kind: Int, @JvmField val activity: ComponentActivity) : AdHost, BannerAdCallback {

    override val adActivity: Activity get() = activity

    /** Initialises the SDK first, then, when the user gets ads, loads a banner into container. */
    fun load(container: ViewGroup) {
        activity.lifecycleScope.launch {
            AdState.awaitReady(this@AdHolder)
            if (!PlanCatalog.shouldShowAds()) return@launch
            val banner = IronSource.createBanner(activity, ISBannerSize.BANNER)
            banner.setLevelPlayBannerListener(BannerAdListener(this@AdHolder))
            container.addView(banner)
            IronSource.loadBanner(banner)
        }
    }
}
