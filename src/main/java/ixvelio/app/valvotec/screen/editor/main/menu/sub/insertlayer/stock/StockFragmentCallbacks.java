package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock;

import java.util.List;

import ixvelio.app.valvotec.data.editor.stock.StockCollectionItem;
import ixvelio.app.valvotec.data.editor.stock.StockPhotoItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import search.SearchViewModel;

/**
 * The stock fragment's handlers. 1: the search text changed; 2: the keyboard's search action;
 * 3: new collections; 4: new photos; 5: the search text after a typing pause (a text searches,
 * blank text goes back to the collections unless a collection is open).
 */
public final class StockFragmentCallbacks implements Function1<Object, Unit> {
    public final StockFragment fragment;
    public final int kind;

    public StockFragmentCallbacks(StockFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Unit invoke(Object value) {
        switch (kind) {
            case 1:
                fragment.getSearchViewModel().searchText.setValue(value.toString());
                break;
            case 2:
                search(value.toString());
                break;
            case 3:
                ((StockCollectionController) fragment.collectionController.getValue()).setCollections((List<StockCollectionItem>) value);
                break;
            case 4:
                ((StockPhotoController) fragment.photoController.getValue()).setPhotos((List<StockPhotoItem>) value);
                break;
            default:
                String text = value.toString();
                SearchViewModel searchViewModel = fragment.getSearchViewModel();
                if (StringsKt.isBlank(text)) {
                    fragment.getViewModel().query = "";
                    if (!searchViewModel.isCollectionOpened.getValue()) {
                        fragment.resetState();
                    }
                } else if (!text.trim().equals(fragment.getViewModel().query)) {
                    search(text);
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /** Searches photos for text and shows the results. */
    private void search(String text) {
        if (StringsKt.isBlank(text)) {
            return;
        }
        fragment.getViewModel().searchPhotos(text.trim());
        StockFragment.showPhotoList(fragment);
    }
}
