/*
 * Binds the three layered part views (shadow, outline and main) and the tap-to-replace label. The
 * layout is inflated into a given `ViewGroup`, and the views are found inside that same group, so
 * the group acts as the root.
 */
package ixvelio.app.valvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.layerbase.LayerPartView;
import ixvelio.app.valvotec.R;

public final class LayerBaseViewBinding {
    private final ViewGroup rootView;
    public final LayerPartView shadowView;
    public final LayerPartView outlineView;
    public final LayerPartView mainView;
    public final TextView tapToReplace;

    private LayerBaseViewBinding(ViewGroup rootView, LayerPartView shadowView, LayerPartView outlineView,
                                 LayerPartView mainView, TextView tapToReplace) {
        this.rootView = rootView;
        this.shadowView = shadowView;
        this.outlineView = outlineView;
        this.mainView = mainView;
        this.tapToReplace = tapToReplace;
    }

    public View getRoot() {
        return rootView;
    }

    public static LayerBaseViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflating with a non-null parent and no attach flag adds the layout's views to that
        // parent right away.
        inflater.inflate(R.layout.layer_base_view, parent);
        return bind(parent);
    }

    /**
     * Works on any group that already holds these ids, such as a view that inflated the layout
     * earlier. Any id that is not found leaves its field null.
     */
    public static LayerBaseViewBinding bind(ViewGroup root) {
        return new LayerBaseViewBinding(root, root.findViewById(R.id.shadowView), root.findViewById(R.id.outlineView),
                root.findViewById(R.id.mainView), root.findViewById(R.id.tapToReplace));
    }
}
