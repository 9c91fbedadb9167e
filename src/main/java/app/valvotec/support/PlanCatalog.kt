package app.valvotec.support

import android.content.Context
import com.google.gson.Gson
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.data.PremiumPlan

/**
 * App-wide plan list and settings, as the remote config would hand them over. Remote config is
 * not fetched here, so the config is empty and callers use their own defaults.
 */
object PlanCatalog {
    /** Settings read by the network layer; unset values are null (Java: getConfig()). */
    @JvmStatic
    var config: AppConfig = AppConfig()

    /** The same settings under the second spelling the code uses. */
    @JvmStatic
    fun config(): AppConfig = config

    /** The plans offered on the premium screens; null until loaded. */
    @JvmStatic
    var plans: List<PremiumPlan>? = null

    /** Whether the user holds a premium plan; no ads are shown then. */
    @JvmStatic
    var isPremium: Boolean = false

    @JvmStatic
    fun shouldShowAds(): Boolean = !isPremium

    /** Reads the offered plans from the app's plan data (res/raw/premium_plans.json). */
    @JvmStatic
    fun loadPlans(context: Context) {
        context.resources.openRawResource(R.raw.premium_plans).reader().use { reader ->
            plans = Gson().fromJson(reader, PlanData::class.java).plans
        }
    }

    private class PlanData(val plans: List<PremiumPlan>? = null)
}

/** Network settings from the app config: JWT lifetime in minutes, request timeout in seconds. */
data class AppConfig(
    val jwtDurationInMinutes: Int? = null,
    val requestTimeoutInSecond: Long? = null,
    /** The sale on the premium plans in percent, shown on the download tier sheet; null: none. */
    val salePercent: Int? = null,
)
