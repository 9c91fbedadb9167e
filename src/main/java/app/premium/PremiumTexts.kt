package app.premium

import android.content.res.Resources
import ixvelio.app.valvotec.R
import org.joda.time.Period

/** Text helpers of the premium screens. */
object PremiumTexts {
    /**
     * Text for display: an ISO-8601 period ("P3D", "P1W") in words ("3 days", "1 week"); any
     * other text (a price) as it is.
     */
    @JvmStatic
    fun periodText(text: String, resources: Resources): String {
        if (!text.startsWith("P")) return text
        val period = try {
            Period.parse(text)
        } catch (e: IllegalArgumentException) {
            return text
        }
        return when {
            period.years > 0 -> resources.getQuantityString(R.plurals.premium_period_years, period.years, period.years)
            period.months > 0 -> resources.getQuantityString(R.plurals.premium_period_months, period.months, period.months)
            period.weeks > 0 && period.days == 0 -> resources.getQuantityString(R.plurals.premium_period_weeks, period.weeks, period.weeks)
            else -> (period.weeks * 7 + period.days).let { resources.getQuantityString(R.plurals.premium_period_days, it, it) }
        }
    }

    /** A price paid count times, e.g. "12 payments of $2.50". */
    @JvmStatic
    fun paymentsText(resources: Resources, price: String, count: Int): String =
        resources.getQuantityString(R.plurals.premium_price_payments, count, count, price)
}
