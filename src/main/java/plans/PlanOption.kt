package plans

/** An offered plan as the premium screens order it: plan is the store product id it sells. */
interface PlanOption {
    val plan: String
}
