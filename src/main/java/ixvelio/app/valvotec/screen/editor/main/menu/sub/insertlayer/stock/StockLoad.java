/*
 * Each launch runs on a fresh copy made by create(), which subclasses supply through copy().
 * invokeSuspend is a two-step state machine keyed on label: the first pass sends the request, and
 * the pass that resumes after a suspension handles the response. Subclasses only choose the
 * request and where the body goes.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import retrofit2.Response;

import timber.log.Timber;

/**
 * One stock request of the stock view model, run as a coroutine: request() is called once and its
 * answer's body handed to deliver() (null after an error status). A failure (no connection) is
 * logged and delivers nothing.
 */
public abstract class StockLoad extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final StockViewModel viewModel;

    @SuppressWarnings("unchecked")
    StockLoad(StockViewModel viewModel, Continuation<?> completion) {
        super(2, (Continuation<Object>) completion);
        this.viewModel = viewModel;
    }

    abstract StockLoad copy(Continuation<?> completion);

    abstract Object request(String clientId, Continuation<Object> continuation);

    abstract void deliver(Object body);

    @Override
    @SuppressWarnings("rawtypes")
    public final Continuation create(Object scope, Continuation<?> completion) {
        return copy(completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StockLoad) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                label = 1;
                // label is set before the call, so a resume after suspension takes the else branch
                // with the Response as result instead of sending the request again.
                result = request(viewModel.clientId(), this);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                // A request that failed while suspended arrives here as a failure result and is
                // thrown into the catch below.
                ResultKt.throwOnFailure(result);
            }
            Object body = ((Response<?>) result).body();
            if (body == null) {
                Timber.w("%s: HTTP %d", getClass().getSimpleName(), ((Response<?>) result).code());
            }
            deliver(body);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            Timber.w(e, "%s failed", getClass().getSimpleName());
        }
        return Unit.INSTANCE;
    }
}
