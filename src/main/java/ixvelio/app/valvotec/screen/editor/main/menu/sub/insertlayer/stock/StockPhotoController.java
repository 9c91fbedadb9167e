package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.epoxy.i1_2;
import com.airbnb.epoxy.y_2;

import java.util.Collections;
import java.util.List;

import ixvelio.app.valvotec.data.editor.stock.StockPhotoItem;
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity;

/**
 * The photo list (a collection's photos or search results), one row per photo. Picking a photo
 * hands its image to the hosting editor, which inserts it as an image layer.
 */
public final class StockPhotoController extends y_2 {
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
        i1_2 clickListener = new i1_2((model, view, clickedView, position) -> pickPhoto(((StockPhotoItemViewModel) model).item));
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
