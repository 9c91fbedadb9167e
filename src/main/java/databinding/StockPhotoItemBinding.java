/*
 * Holds a stock photo cell's image and title.
 */
package databinding;

import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock.StockPhotoItemView;

/** Binding of stock_photo_item_view.xml (merged into StockPhotoItemView). */
public final class StockPhotoItemBinding {
    /**
     * The root is the StockPhotoItemView itself, because the layout's views are merged into it
     * rather than wrapped in another container.
     */
    private final StockPhotoItemView rootView;
    public final ShapeableImageView image;
    public final TextView tvTitle;

    public StockPhotoItemBinding(StockPhotoItemView rootView, ShapeableImageView image, TextView tvTitle) {
        this.rootView = rootView;
        this.image = image;
        this.tvTitle = tvTitle;
    }

    public StockPhotoItemView getRoot() {
        return rootView;
    }
}
