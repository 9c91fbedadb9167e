package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

/**
 * The stock view model's first load: the collections into collectionState. A failed request (an
 * error status or no connection) leaves the list empty.
 */
public final class StockInitialLoad extends StockLoad {
    public StockInitialLoad(StockViewModel viewModel, Continuation<?> completion) {
        super(viewModel, completion);
    }

    @Override
    StockLoad copy(Continuation<?> completion) {
        return new StockInitialLoad(viewModel, completion);
    }

    @Override
    Object request(String clientId, Continuation<Object> continuation) {
        return viewModel.repository.settings.getStockCollections(clientId, continuation);
    }

    @Override
    void deliver(Object body) {
        viewModel.collectionState.setValue(body != null ? (List<?>) body : EmptyList.INSTANCE);
    }
}
