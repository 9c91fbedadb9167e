package ixvelio.app.valvotec.data

/** A plan from the app config: the store product it stands for and whether it is offered. */
data class PremiumPlan(
    val productId: String? = null,
    val show: Boolean = true,
    /** Place on the premium screens, lowest first. */
    val order: Int = 0,
    /** Store product type: "subs" or "inapp". */
    val type: String = "subs",
    /** ISO-8601 billing period ("P1W", "P1M", "P1Y"); empty for a one-time purchase. */
    val period: String = "",
    /** ISO-8601 free trial period, empty when the plan has none. */
    val freeTrial: String = "",
    /** A one-time purchase that never expires. */
    val lifetime: Boolean = false,
    /** How many payments the plan's price is split into. */
    val plansRequired: Int = 1,
)
