/*
 * A picker grid cell that loads one album image through Coil and passes clicks to the shared
 * listener.
 */
package items;

import android.view.View;

import coil.Coil;
import coil.request.ImageRequest;
import ixvelio.app.valvotec.R;
import media.MediaImage;

/** A grid cell showing one of the album's images. */
public final class ImageItemModel extends PickerItemModel {
    public final MediaImage image;

    public ImageItemModel(MediaImage image) {
        this.image = image;
        // The id includes the image id, so Epoxy matches the same image across list updates.
        id("image", image.getId());
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_picker_image;
    }

    @Override
    public void bind(Object view) {
        View itemView = (View) view;
        ImageItemHolder holder = ImageItemHolder.of(itemView);
        // The request targets the cached ImageView, so Coil writes the loaded picture straight
        // into the cell.
        ImageRequest request = new ImageRequest.Builder(itemView.getContext())
                .data(image.getUri())
                .target(holder.image)
                .build();
        Coil.imageLoader(itemView.getContext()).enqueue(request);
        bindClick(itemView, holder);
    }
}
