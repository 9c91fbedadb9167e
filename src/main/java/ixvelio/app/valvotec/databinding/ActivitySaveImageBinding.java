/*
 * Holds the views of the save popup layout. Unlike the other bindings, inflate performs the
 * lookups and passes the views in, and the constructor only stores them. The button fields are
 * typed View, so the layout may use any view type for them; adView must be a FrameLayout.
 */
package ixvelio.app.valvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ixvelio.app.valvotec.R;

/** View binding of layout/activity_save_image (the save popup). */
public final class ActivitySaveImageBinding {
    private final LinearLayout rootView;
    public final ImageView ivSavedImage;
    public final View btnClose;
    public final View btnNewImage;
    public final View btnShare;
    public final View btnGoHome;
    public final FrameLayout adView;

    /**
     * Stores exactly what it receives; a null argument stays null in its field.
     */
    private ActivitySaveImageBinding(LinearLayout rootView, ImageView ivSavedImage, View btnClose, View btnNewImage,
            View btnShare, View btnGoHome, FrameLayout adView) {
        this.rootView = rootView;
        this.ivSavedImage = ivSavedImage;
        this.btnClose = btnClose;
        this.btnNewImage = btnNewImage;
        this.btnShare = btnShare;
        this.btnGoHome = btnGoHome;
        this.adView = adView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySaveImageBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent. The cast throws ClassCastException if the root is not a
        // LinearLayout, and each generic findViewById result is cast to its parameter type.
        View root = inflater.inflate(R.layout.activity_save_image, null, false);
        return new ActivitySaveImageBinding((LinearLayout) root, root.findViewById(R.id.ivSavedImage),
                root.findViewById(R.id.btnClose), root.findViewById(R.id.btnNewImage), root.findViewById(R.id.btnShare),
                root.findViewById(R.id.btnGoHome), root.findViewById(R.id.adView));
    }
}
