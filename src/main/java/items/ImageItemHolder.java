/*
 * Caches an image cell's ImageView in the view's tag so it is looked up once per view.
 */
package items;

import android.view.View;
import android.widget.ImageView;

import ixvelio.app.valvotec.R;

/** Views of a picker image cell, kept in the cell's tag. */
public final class ImageItemHolder {
    public final ImageView image;

    private ImageItemHolder(View view) {
        // Null when the layout has no picker_image view.
        this.image = view.findViewById(R.id.picker_image);
    }

    public static ImageItemHolder of(View view) {
        Object tag = view.getTag();
        if (tag instanceof ImageItemHolder) {
            return (ImageItemHolder) tag;
        }
        ImageItemHolder holder = new ImageItemHolder(view);
        view.setTag(holder);
        return holder;
    }
}
