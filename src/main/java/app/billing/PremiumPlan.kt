package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import java.util.Locale
import org.joda.time.Period
import plans.PlanOption

/**
 * A plan the user can buy: the plan data's entry with the store's details of its product. Prices
 * come from the store; trial and billing periods are ISO-8601 texts ("P3D", "P1Y").
 */
class PremiumPlan(
    val config: ixvelio.app.valvotec.data.PremiumPlan,
    val details: ProductDetails,
) : PlanOption {

    val productId: String get() = details.productId

    override val plan: String get() = productId

    private val phases: List<ProductDetails.PricingPhase> =
        details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList.orEmpty()
    private val trialPhase = phases.firstOrNull { it.priceAmountMicros == 0L }
    private val pricePhase = phases.lastOrNull { it.priceAmountMicros > 0L }

    /** The offer the store sells this subscription under (null for a one-time purchase). */
    val offerToken: String? get() = details.subscriptionOfferDetails?.firstOrNull()?.offerToken

    /** Paid once rather than renewed. */
    val isPurchase: Boolean get() = details.productType == BillingClient.ProductType.INAPP

    val isLifetime: Boolean get() = config.lifetime

    val realNumberOfProductPlansRequired: Int get() = config.plansRequired

    fun isTrial(): Boolean = trialPhase != null

    /** The free trial period; "P0D" (no days) when the plan has none. */
    fun freeTrial(): String = trialPhase?.billingPeriod ?: "P0D"

    private fun period(): String = pricePhase?.billingPeriod ?: config.period

    private fun priceMicros(): Long =
        pricePhase?.priceAmountMicros ?: details.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L

    private fun currency(): String =
        pricePhase?.priceCurrencyCode ?: details.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: "USD"

    /** The price as the store formats it. */
    fun priceText(): String =
        pricePhase?.formattedPrice ?: details.oneTimePurchaseOfferDetails?.formattedPrice.orEmpty()

    /** The whole price paid for the plan. */
    fun lifeTimePrice(): String = priceText()

    /** The price spread over the months of the billing period, in the store's currency. */
    fun priceTextPerMonth(): String {
        val months = Period.parse(period().ifEmpty { "P1M" }).let { it.years * 12 + it.months }.coerceAtLeast(1)
        val perMonth = priceMicros() / 1_000_000.0 / months
        val symbol = java.util.Currency.getInstance(currency()).getSymbol(Locale.US)
        return String.format(Locale.US, "%s%.2f", symbol, perMonth)
    }

    /** The plan's name by its billing period. */
    fun displayName(): String = when {
        isLifetime -> "Lifetime"
        period() == "P1W" -> "Weekly"
        period() == "P1M" -> "Monthly"
        period() == "P3M" -> "Quarterly"
        period() == "P6M" -> "Half-yearly"
        else -> "Yearly"
    }

    /** What is paid after the trial, e.g. "Plan: $29.99 a year after the trial". */
    fun daysDesc(): String = when (period()) {
        "P1W" -> "Plan: ${priceText()} a week after the trial"
        "P1M" -> "Plan: ${priceText()} a month after the trial"
        "P3M" -> "Plan: ${priceText()} every 3 months after the trial"
        else -> "Plan: ${priceText()} a year after the trial"
    }
}
