package app.valvotec.sorting

import ixvelio.app.valvotec.data.PremiumPlan

/** Orders plan data entries; kind 13 by their order on the premium screens. */
class PlanOrderComparator(private val kind: Int) : Comparator<PremiumPlan> {
    override fun compare(a: PremiumPlan, b: PremiumPlan): Int = when (kind) {
        13 -> compareValues(a.order, b.order)
        else -> 0
    }
}
