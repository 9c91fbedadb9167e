package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.Collections;
import java.util.List;

import ixvelio.app.valvotec.data.editor.stock.StockPhotoItem;
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity;

/**
 * The photo list (a collection's photos or search results), one row per photo. Picking a photo
 * hands its image to the hosting editor, which inserts it as an image layer.
 */
public final class StockPhotoController extends EpoxyController {
    public final StockFragment fragment;
    public List<StockPhotoItem> photos = Collections.emptyList();

    public StockPhotoController(StockFragment fragment) {
        this.fragment = fragment;
    }

    public final void setPhotos(List<StockPhotoItem> photos) {
        this.photos = photos;
        requestModelBuild();
    }

    @Override
    protected final void buildModels() {
        OnModelClickListener<StockPhotoItemViewModel, StockPhotoItemView> onClick = (model, view, clickedView, position) -> pickPhoto(model.item);
        View.OnClickListener clickListener = new WrappedEpoxyModelClickListener<>(onClick);
        for (int i = 0; i < photos.size(); i++) {
            StockPhotoItem photo = photos.get(i);
            StockPhotoItemViewModel model = new StockPhotoItemViewModel();
            model.id("photo", i);
            model.item = photo;
            model.assignedFlags.set(0);
            model.clickListener = clickListener;
            add(model);
        }
    }

    /** Inserts the photo into the design as an image layer. */
    public final void pickPhoto(StockPhotoItem photo) {
        String url = photo.getImageUrl();
        if (url == null) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof LayerEditorActivity) {
            ((LayerEditorActivity) activity).insertImageLayer(Uri.parse(url));
        }
    }
}
