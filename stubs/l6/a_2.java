// Library name kept by the code: viewbinding's ViewBindings under its shrunk name; e(id, root) is
// findChildViewById(root, id) (arguments in the order the code passes them).
package l6;

import android.view.View;

import viewbinding.ViewBindings;

public final class a_2 {
    private a_2() {
    }

    public static View e(int id, View root) {
        return ViewBindings.findChildViewById(id, root);
    }
}
