/*
 * Binds one ratio cell of the crop screen's list: its container, icon and label. These are found
 * once under the inflated root.
 */
package ixvelio.app.valvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ixvelio.app.valvotec.R;

/** View binding of layout view_ratio_item. */
public final class ViewRatioItemBinding {
    private final View rootView;
    public final View container;
    public final ImageView icon;
    public final TextView label;

    /**
     * The root may be any view type. Only the container, icon and label are looked up, and any of
     * them is null if its id is absent.
     */
    private ViewRatioItemBinding(View root) {
        this.rootView = root;
        this.container = root.findViewById(R.id.container);
        this.icon = root.findViewById(R.id.icon);
        this.label = root.findViewById(R.id.label);
    }

    public View getRoot() {
        return rootView;
    }

    public static ViewRatioItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cell is inflated detached and added only when `attachToParent` is true, so by
        // default the caller attaches it, for example the list's adapter.
        View view = inflater.inflate(R.layout.view_ratio_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ViewRatioItemBinding(view);
    }
}
