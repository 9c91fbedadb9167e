/*
 * Holds the views of layout activity_premium_plan under a FrameLayout root: a backdrop ViewPager2,
 * status and message texts, the planList LinearLayout, a restore text, a close image and a
 * progress bar. Each view is looked up by id once, in the constructor, and getRoot hands back the
 * root typed as View.
 */
package ixvelio.app.valvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import ixvelio.app.valvotec.R;

/** View binding of layout activity_premium_plan. */
public final class ActivityPremiumPlanBinding {
    private final FrameLayout rootView;
    public final ViewPager2 backdropPager;
    public final TextView tvStatus;
    public final LinearLayout planList;
    public final TextView tvMessage;
    public final TextView tvRestore;
    public final ImageView ibClose;
    public final ProgressBar progress;

    /**
     * A missing id leaves its field null. A view of another type throws ClassCastException on
     * assignment.
     */
    private ActivityPremiumPlanBinding(FrameLayout root) {
        this.rootView = root;
        this.backdropPager = root.findViewById(R.id.backdropPager);
        this.tvStatus = root.findViewById(R.id.tvStatus);
        this.planList = root.findViewById(R.id.planList);
        this.tvMessage = root.findViewById(R.id.tvMessage);
        this.tvRestore = root.findViewById(R.id.tvRestore);
        this.ibClose = root.findViewById(R.id.ibClose);
        this.progress = root.findViewById(R.id.progress);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityPremiumPlanBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds getRoot itself. The
        // cast assumes a FrameLayout root.
        return new ActivityPremiumPlanBinding((FrameLayout) inflater.inflate(R.layout.activity_premium_plan, null, false));
    }
}
