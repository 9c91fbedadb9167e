package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock;

import java.util.List;

import ixvelio.app.valvotec.data.editor.stock.SearchPhotoResult;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

/**
 * Loads photos into photoState: a collection's photos when collectionId is set, else the results of
 * searching query. A failed request (an error status or no connection) leaves the list empty.
 */
public final class StockPhotoLoad extends StockLoad {
    public final String collectionId;
    public final String query;

    public StockPhotoLoad(StockViewModel viewModel, String collectionId, String query, Continuation<?> completion) {
        super(viewModel, completion);
        this.collectionId = collectionId;
        this.query = query;
    }

    @Override
    StockLoad copy(Continuation<?> completion) {
        return new StockPhotoLoad(viewModel, collectionId, query, completion);
    }

    @Override
    Object request(String clientId, Continuation<Object> continuation) {
        return collectionId != null
                ? viewModel.repository.settings.getCollectionPhotos(collectionId, clientId, continuation)
                : viewModel.repository.settings.searchPhotos(query, clientId, continuation);
    }

    @Override
    void deliver(Object body) {
        List<?> photos = body instanceof SearchPhotoResult ? ((SearchPhotoResult) body).getResults() : (List<?>) body;
        viewModel.photoState.setValue(photos != null ? photos : EmptyList.INSTANCE);
    }
}
