// Library name kept by the code: viewbinding's ViewBindings under its shrunk name; e(id, root) is
// findChildViewById(root, id) (arguments in the order the code passes them).
package l6;

import android.view.View;
import android.view.ViewGroup;

public final class a_2 {
    private a_2() {
    }

    /** The first view with this id below one of root's direct children, or null. */
    public static View e(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
