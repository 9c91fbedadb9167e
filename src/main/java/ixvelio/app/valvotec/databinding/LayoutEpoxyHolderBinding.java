/*
 * Binds a layout whose only view is an `EpoxyRecyclerView`. The root and the `epoxyRecyclerView`
 * field are one and the same object.
 */
package ixvelio.app.valvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ixvelio.app.valvotec.R;

public final class LayoutEpoxyHolderBinding {
    private final EpoxyRecyclerView rootView;
    public final EpoxyRecyclerView epoxyRecyclerView;

    private LayoutEpoxyHolderBinding(EpoxyRecyclerView rootView) {
        this.rootView = rootView;
        // The recycler is the layout's root, not a child of it, so no lookup is needed.
        this.epoxyRecyclerView = rootView;
    }

    public View getRoot() {
        return rootView;
    }

    public static LayoutEpoxyHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with the parent's params but left detached. It is added only on
        // request, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_epoxy_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutEpoxyHolderBinding((EpoxyRecyclerView) root);
    }
}
