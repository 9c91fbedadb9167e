/*
 * Wraps SessionStore.clear as a two-argument Kotlin suspend lambda, so a coroutine builder can run
 * it; invoke makes a fresh instance through create and runs its body at once.
 */
package app.savedialog;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import session.SessionStore;

/** Coroutine body that ends the editing session (the save popup's "go home"). It never suspends. */
public final class ClearSessionLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public ClearSessionLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value is not kept; each run gets a new instance bound to the given continuation.
        return new ClearSessionLambda(continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearSessionLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before anything is cleared.
        ResultKt.throwOnFailure(result);
        SessionStore.clear();
        return Unit.INSTANCE;
    }
}
