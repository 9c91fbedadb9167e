/*
 * Caches the camera cell's holder in the view's tag so rebinding reuses it.
 */
package items;

import android.view.View;

/** The picker's camera cell, kept in the cell's tag. */
public final class CameraItemHolder {
    public final View itemView;

    private CameraItemHolder(View view) {
        this.itemView = view;
    }

    public static CameraItemHolder of(View view) {
        Object tag = view.getTag();
        // Any other object in the tag is overwritten by a new holder.
        if (tag instanceof CameraItemHolder) {
            return (CameraItemHolder) tag;
        }
        CameraItemHolder holder = new CameraItemHolder(view);
        view.setTag(holder);
        return holder;
    }
}
