/*
 * Binds the editor's image layer menu: a color list, a scroll view, and the replace, lock, delete,
 * shadow and outline actions. Like the background menu, it is always added to the parent when
 * inflated, and its views are looked up once by id.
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

public final class ViewEditorMenuImageBinding {
    private final LinearLayout rootView;
    public final EpoxyRecyclerView colorList;
    public final NestedScrollView scrollView;
    public final LayerActionItemView optionReplace;
    public final LayerActionItemView optionLock;
    public final LayerActionItemView optionDelete;
    public final LayerActionItemView optionShadow;
    public final LayerActionItemView optionOutline;

    /**
     * Lookups start at the menu's root. An id that is missing from this layout leaves its field
     * null instead of throwing.
     */
    private ViewEditorMenuImageBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.colorList = rootView.findViewById(R.id.colorList);
        this.scrollView = rootView.findViewById(R.id.scrollView);
        this.optionReplace = rootView.findViewById(R.id.optionReplace);
        this.optionLock = rootView.findViewById(R.id.optionLock);
        this.optionDelete = rootView.findViewById(R.id.optionDelete);
        this.optionShadow = rootView.findViewById(R.id.optionShadow);
        this.optionOutline = rootView.findViewById(R.id.optionOutline);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The menu is inflated with the parent's layout params, then always appended to `parent` as
     * its last child. A null parent throws.
     */
    public static ViewEditorMenuImageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.view_editor_menu_image, parent, false);
        parent.addView(root);
        // The layout's top view must be a `LinearLayout` for this cast to succeed.
        return new ViewEditorMenuImageBinding((LinearLayout) root);
    }
}
