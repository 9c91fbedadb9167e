package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock;

import java.util.List;
import java.util.concurrent.CancellationException;

import ixvelio.app.valvotec.data.editor.stock.SearchPhotoResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Loads photos into photoState: a collection's photos when collectionId is set, else the results of
 * searching query. A failed request (an error status or no connection) leaves the list empty.
 */
public final class StockPhotoLoad extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final StockViewModel viewModel;
    public final String collectionId;
    public final String query;

    @SuppressWarnings("unchecked")
    public StockPhotoLoad(StockViewModel viewModel, String collectionId, String query, Continuation<?> completion) {
        super(2, (Continuation<Object>) completion);
        this.viewModel = viewModel;
        this.collectionId = collectionId;
        this.query = query;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public final Continuation create(Object scope, Continuation<?> completion) {
        return new StockPhotoLoad(viewModel, collectionId, query, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StockPhotoLoad) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                label = 1;
                String clientId = viewModel.clientId();
                result = collectionId != null
                        ? viewModel.repository.settings.getCollectionPhotos(collectionId, clientId, this)
                        : viewModel.repository.settings.searchPhotos(query, clientId, this);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                ResultKt.throwOnFailure(result);
            }
            Object body = ((Response<?>) result).body();
            if (body == null) {
                Timber.w("Stock photos: HTTP %d", ((Response<?>) result).code());
            }
            List<?> photos = body instanceof SearchPhotoResult ? ((SearchPhotoResult) body).getResults() : (List<?>) body;
            viewModel.photoState.setValue(photos != null ? photos : EmptyList.INSTANCE);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            Timber.w(e, "Stock photos failed");
        }
        return Unit.INSTANCE;
    }
}
