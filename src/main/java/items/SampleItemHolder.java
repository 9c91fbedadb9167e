/*
 * Keeps a picker sample cell's image view in the cell's tag. The first `of` call on a view looks
 * the view up and stores it, and later calls on that same recycled view return the stored holder
 * without searching again.
 */
package items;

import android.view.View;
import android.widget.ImageView;

import ixvelio.app.valvotec.R;

/** Views of a picker sample cell, kept in the cell's tag. */
public final class SampleItemHolder {
    public final ImageView image;

    private SampleItemHolder(View view) {
        this.image = view.findViewById(R.id.picker_sample_image);
    }

    public static SampleItemHolder of(View view) {
        Object tag = view.getTag();
        // Only a tag that is already a holder is reused. Any other tag, null included, is
        // overwritten by the new holder.
        if (tag instanceof SampleItemHolder) {
            return (SampleItemHolder) tag;
        }
        SampleItemHolder holder = new SampleItemHolder(view);
        view.setTag(holder);
        return holder;
    }
}
