/*
 * Builds Epoxy models for the stock collection list from the collections passed to setCollections,
 * which stores them and requests a rebuild. Models are keyed by collection position: the header
 * and carousel use the position, and each tile uses the position plus its place in the carousel. A
 * tile tap goes through openCollection, which asks the fragment's view model to load that
 * collection's photos and then switches to the photo list.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock;

import android.net.Uri;
import android.view.View;

import com.airbnb.epoxy.CarouselModel_;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.data.editor.stock.StockCollectionItem;
import ixvelio.app.valvotec.data.editor.stock.StockPhotoItem;

import ui.epoxy.HeaderEpoxyModel;
import ui.epoxy.LoadingEpoxyModel;
import ui.epoxy.SnapImageEpoxyModel;

/**
 * The collection list: a loading row until collections arrive, then for each collection a header
 * (title, photo count, arrow) over a snapping row of its preview photos. A tap on a photo opens
 * the collection's photos.
 */
public final class StockCollectionController extends EpoxyController {
    public final StockFragment fragment;
    public List<StockCollectionItem> collections = Collections.emptyList();

    public StockCollectionController(StockFragment fragment) {
        this.fragment = fragment;
    }

    public final void setCollections(List<StockCollectionItem> collections) {
        this.collections = collections;
        requestModelBuild();
    }

    @Override
    protected final void buildModels() {
        // An empty list shows only the loading row, whether nothing has arrived yet or there are
        // no collections.
        if (collections.isEmpty()) {
            LoadingEpoxyModel loading = new LoadingEpoxyModel();
            loading.id("loading");
            add(loading);
            return;
        }
        for (int i = 0; i < collections.size(); i++) {
            StockCollectionItem collection = collections.get(i);
            HeaderEpoxyModel header = new HeaderEpoxyModel();
            header.id("header", i);
            header.title = collection.getTitle() != null ? collection.getTitle() : "";
            Integer total = collection.getTotalPhotos();
            // A null count gives an empty label. Otherwise the count selects the plural form and
            // is also inserted into it, so 12 yields the form for 12 with 12 filled in.
            header.imageCount = total != null ? fragment.getResources().getQuantityString(R.plurals.stock_photo_count, total, total) : "";
            header.suffixImageRes = R.drawable.ic_stock_arrow_right;
            add(header);

            // One listener serves every tile of a collection, so any tile opens the whole
            // collection.
            View.OnClickListener open = view -> openCollection(collection);
            List<EpoxyModel<?>> tiles = new ArrayList<>();
            for (StockPhotoItem photo : previewPhotos(collection)) {
                // Photos without a preview URL get no tile. Tile ids use the number of tiles made
                // so far, so they stay contiguous when photos are skipped.
                if (photo.getPreviewUrl() == null) {
                    continue;
                }
                SnapImageEpoxyModel tile = new SnapImageEpoxyModel();
                tile.setIdFromValues(i, tiles.size());
                tile.imageUri = Uri.parse(photo.getPreviewUrl());
                tile.clickListener = open;
                tiles.add(tile);
            }
            // With no tiles the carousel is left out, but the header is still shown.
            if (!tiles.isEmpty()) {
                new CarouselModel_().id("photos", i).models(tiles).addTo(this);
            }
        }
    }

    /**
     * Returns the preview photos if present and non-empty, otherwise the cover photo alone,
     * otherwise an empty list.
     */
    private static List<StockPhotoItem> previewPhotos(StockCollectionItem collection) {
        if (collection.getPreviewPhotos() != null && !collection.getPreviewPhotos().isEmpty()) {
            return collection.getPreviewPhotos();
        }
        return collection.getCoverPhoto() != null ? Collections.singletonList(collection.getCoverPhoto()) : Collections.emptyList();
    }

    /** Loads the collection's photos and shows the photo list. */
    public final void openCollection(StockCollectionItem collection) {
        // The load is requested before the photo list is shown.
        fragment.getViewModel().loadCollectionPhotos(collection);
        StockFragment.showPhotoList(fragment);
    }
}
