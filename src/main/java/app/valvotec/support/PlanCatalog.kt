package app.valvotec.support

import android.content.Context
import com.google.gson.Gson
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.data.PremiumPlan

// App-wide plans and settings (the remote config is not fetched: settings unset, callers use defaults).
object PlanCatalog {
    @JvmStatic
    var config: AppConfig = AppConfig()

    @JvmStatic
    fun config(): AppConfig = config

    @JvmStatic
    var plans: List<PremiumPlan>? = null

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
