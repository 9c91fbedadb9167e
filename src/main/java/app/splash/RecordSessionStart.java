/*
 * Suspend block run at splash time that raises the stored session counter by one and records the
 * current wall-clock time in preferences. invoke builds a fresh instance for the given
 * continuation and runs its body straight away with Unit, so this block has no suspension point.
 */
package app.splash;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import util.AppUtils;

public final class RecordSessionStart extends SuspendLambda implements Function2<Object, Object, Object> {

    public RecordSessionStart(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation continuation = (Continuation) p2;
        RecordSessionStart recordSessionStart = new RecordSessionStart(continuation);
        Object unit = Unit.INSTANCE;
        recordSessionStart.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RecordSessionStart(continuation);
    }

    // Counts app sessions and stores when the app was opened.
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so preferences are left untouched
        // in that case.
        kotlin.ResultKt.throwOnFailure(result);
        AppUtils.putLong(AppUtils.getLong(AppUtils.preferences(), "SESSION_COUNTER") + 1L, AppUtils.preferences(), "SESSION_COUNTER");
        AppUtils.putLong(System.currentTimeMillis(), AppUtils.preferences(), "OPENED_APP_TIME");
        return Unit.INSTANCE;
    }
}
