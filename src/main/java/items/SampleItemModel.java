/*
 * A picker grid cell that shows a sample image from a drawable resource and passes clicks to the
 * listener.
 */
package items;

import android.net.Uri;
import android.view.View;

import ixvelio.app.valvotec.R;

/** A grid cell offering one of the app's own sample images. */
public final class SampleItemModel extends PickerItemModel {
    public final int drawableRes;
    public final Uri uri;

    public SampleItemModel(int drawableRes, Uri uri) {
        this.drawableRes = drawableRes;
        this.uri = uri;
        // The id comes from drawableRes, so Epoxy tells samples apart by their drawable.
        id("sample", drawableRes);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_picker_sample;
    }

    @Override
    public void bind(Object view) {
        View itemView = (View) view;
        SampleItemHolder holder = SampleItemHolder.of(itemView);
        holder.image.setImageResource(drawableRes);
        bindClick(itemView, holder);
    }
}
