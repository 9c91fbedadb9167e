package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock;

import java.util.List;
import java.util.concurrent.CancellationException;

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
 * The stock view model's first load: the collections into collectionState. A failed request (an
 * error status or no connection) leaves the list empty.
 */
public final class StockInitialLoad extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final StockViewModel viewModel;

    @SuppressWarnings("unchecked")
    public StockInitialLoad(StockViewModel viewModel, Continuation<?> completion) {
        super(2, (Continuation<Object>) completion);
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public final Continuation create(Object scope, Continuation<?> completion) {
        return new StockInitialLoad(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StockInitialLoad) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                label = 1;
                result = viewModel.repository.settings.getStockCollections(viewModel.clientId(), this);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                ResultKt.throwOnFailure(result);
            }
            List<?> collections = (List<?>) ((Response<?>) result).body();
            if (collections == null) {
                Timber.w("Stock collections: HTTP %d", ((Response<?>) result).code());
            }
            viewModel.collectionState.setValue(collections != null ? collections : EmptyList.INSTANCE);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            Timber.w(e, "Stock collections failed");
        }
        return Unit.INSTANCE;
    }
}
