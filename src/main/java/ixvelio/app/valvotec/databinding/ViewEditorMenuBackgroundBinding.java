/*
 * Binds the editor's background menu: a color list inside a scroll view, plus the photo, reset and
 * lock actions. The menu is always added to the given parent as it is inflated.
 */
package ixvelio.app.valvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.customview.LayerActionItemView;

public final class ViewEditorMenuBackgroundBinding {
    private final LinearLayout rootView;
    public final EpoxyRecyclerView colorList;
    public final NestedScrollView scrollView;
    public final LayerActionItemView optionPhoto;
    public final LayerActionItemView optionReset;
    public final LayerActionItemView optionLock;

    /**
     * Each field comes from `findViewById` on the root and is null if the layout lacks that id.
     */
    private ViewEditorMenuBackgroundBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.colorList = rootView.findViewById(R.id.colorList);
        this.scrollView = rootView.findViewById(R.id.scrollView);
        this.optionPhoto = rootView.findViewById(R.id.optionPhoto);
        this.optionReset = rootView.findViewById(R.id.optionReset);
        this.optionLock = rootView.findViewById(R.id.optionLock);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * There is no attach flag here: the inflated menu is always added to `parent`, which therefore
     * must not be null.
     */
    public static ViewEditorMenuBackgroundBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.view_editor_menu_background, parent, false);
        parent.addView(root);
        // Throws if the layout's top view is not a `LinearLayout`.
        return new ViewEditorMenuBackgroundBinding((LinearLayout) root);
    }
}
