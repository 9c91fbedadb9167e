/*
 * Holds a layer action row's icon, title and dot view, handed in ready-made, with the LinearLayout
 * root reachable only through getRoot.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LayerActionItemBinding {
    private final LinearLayout rootView;
    public final ImageView icon;
    public final TextView title;
    public final View viewDot;

    public LayerActionItemBinding(LinearLayout rootView, ImageView icon, TextView title, View viewDot) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.viewDot = viewDot;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
