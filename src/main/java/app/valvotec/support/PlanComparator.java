/*
 * Each comparison finds both items' positions by a linear scan of plans and compares the two
 * indices. Sorting n items against m plans therefore costs about n log n times m equality checks.
 */
package app.valvotec.support;

import com.android.billingclient.api.SkuDetails;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import plans.PlanOption;

import ixvelio.app.valvotec.data.PremiumPlan;

import kotlin.jvm.internal.Intrinsics;

/**
 * Orders items by where their product id sits in plans. Kind 0 compares ProductDetails by product id.
 * Kind 1 compares SkuDetails by sku. Any other kind compares PlanOption by the index of getPlan().
 */
public final class PlanComparator implements Comparator {

    /**
     * Fixed at construction. It picks the branch in compare, and so the types obj and obj2 are
     * cast to; a mismatched kind throws ClassCastException.
     */
    public final int kind;

    /**
     * For kinds 0 and 1, every element must be a PremiumPlan. For other kinds, elements are
     * matched with indexOf, so equals decides the match.
     */
    public final List plans;

    public PlanComparator(List list, int i) {
        kind = i;
        plans = list;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = kind;
        List plans = this.plans;
        switch(i) {
            case 0:
                com.android.billingclient.api.ProductDetails firstProduct = (com.android.billingclient.api.ProductDetails) obj;
                Iterator planIterator = plans.iterator();
                int nonEquals = 0;
                boolean equal;
                // Counts plans until the first one whose product id equals the item's, and gives
                // -1 if none matches. With plan ids [A, B, C], an item with id C gets 2 and one
                // with id X gets -1. Unknown products therefore sort before all known ones and tie
                // with each other.
                while(true) {
                    if(!planIterator.hasNext()) {
                        nonEquals = -1;
                        break;
                    }
                    // If plans holds duplicate ids, the first match wins.
                    equal = Intrinsics.areEqual(((PremiumPlan) planIterator.next()).getProductId(), firstProduct.getProductId());
                    if(!equal) {
                        nonEquals += 1;
                        continue;
                    }
                    break;
                }
                Integer file = Integer.valueOf(nonEquals);
                com.android.billingclient.api.ProductDetails fileList = (com.android.billingclient.api.ProductDetails) obj2;
                boolean dedupedList = false;
                int duplicated = 0;
                Iterator i2 = plans.iterator();
                while(true) {
                    if(!i2.hasNext()) {
                        duplicated = -1;
                        break;
                    }
                    dedupedList = Intrinsics.areEqual(((PremiumPlan) i2.next()).getProductId(), fileList.getProductId());
                    if(!dedupedList) {
                        duplicated += 1;
                        continue;
                    }
                    break;
                }
                // Equal indices give 0, so two products that match the same plan compare as equal.
                return kotlin.comparisons.ComparisonsKt.compareValues(file, Integer.valueOf(duplicated));
            case 1:
                SkuDetails skuDetails = (SkuDetails) obj;
                Iterator skuIterator = plans.iterator();
                int notEqual = 0;
                while(true) {
                    if(!skuIterator.hasNext()) {
                        notEqual = -1;
                        break;
                    }
                    // Same scan as kind 0, but the plan's product id is matched against the
                    // SkuDetails sku.
                    boolean equal2 = Intrinsics.areEqual(((PremiumPlan) skuIterator.next()).getProductId(), skuDetails.getSku());
                    if(!equal2) {
                        notEqual += 1;
                        continue;
                    }
                    break;
                }
                Integer notEqualValue = Integer.valueOf(notEqual);
                SkuDetails skuDetails2 = (SkuDetails) obj2;
                int i3 = 0;
                boolean found = false;
                Iterator i6 = plans.iterator();
                while(true) {
                    if(!i6.hasNext()) {
                        i3 = -1;
                        break;
                    }
                    found = Intrinsics.areEqual(((PremiumPlan) i6.next()).getProductId(), skuDetails2.getSku());
                    if(!found) {
                        i3 += 1;
                        continue;
                    }
                    break;
                }
                return kotlin.comparisons.ComparisonsKt.compareValues(notEqualValue, Integer.valueOf(i3));
            default:
                PlanOption option = (PlanOption) obj;
                // indexOf returns -1 for a plan not in the list, so such options also sort first.
                return kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(plans.indexOf(option.getPlan())), Integer.valueOf(plans.indexOf(((PlanOption) obj2).getPlan())));
        }
    }
}
