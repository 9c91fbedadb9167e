/*
 * Holds the views of the premium purchase detail dialog. `inflate` builds the layout and, when
 * asked, adds it to the parent. The private constructor then looks up each child once by id, so
 * callers read plain fields instead of searching the tree themselves.
 */
package ixvelio.app.valvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ixvelio.app.valvotec.R;

/** View binding of layout dialog_fragment_premium_purchase_detail. */
public final class DialogFragmentPremiumPurchaseDetailBinding {
    private final LinearLayout rootView;
    public final ImageView ibClose;
    public final TextView tvTitle;
    public final TextView tvDayFinal;
    public final TextView tvPurchaseGuideline;
    public final Button btnSubscribe;
    public final TextView tvViewAllPlans;
    public final TextView tvTermAndPolicy;
    public final TextView tvSubscriptionAction;

    /**
     * Each field is whatever `findViewById` finds under the root. A field stays null when the
     * layout has no view with that id.
     */
    private DialogFragmentPremiumPurchaseDetailBinding(LinearLayout root) {
        this.rootView = root;
        this.ibClose = root.findViewById(R.id.ibClose);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.tvDayFinal = root.findViewById(R.id.tvDayFinal);
        this.tvPurchaseGuideline = root.findViewById(R.id.tvPurchaseGuideline);
        this.btnSubscribe = root.findViewById(R.id.btnSubscribe);
        this.tvViewAllPlans = root.findViewById(R.id.tvViewAllPlans);
        this.tvTermAndPolicy = root.findViewById(R.id.tvTermAndPolicy);
        this.tvSubscriptionAction = root.findViewById(R.id.tvSubscriptionAction);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogFragmentPremiumPurchaseDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against the parent without attaching it, so it gets the parent's
        // layout params. It is then added by hand only when `attachToParent` is set, and in that
        // case the parent must not be null.
        View root = inflater.inflate(R.layout.dialog_fragment_premium_purchase_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's top view has to be a `LinearLayout`, or this cast throws.
        return new DialogFragmentPremiumPurchaseDetailBinding((LinearLayout) root);
    }
}
