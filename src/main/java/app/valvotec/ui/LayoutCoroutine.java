/*
 * A three-argument suspend block that does no work of its own: every kind only checks the incoming
 * result and returns Unit. invoke and runSuspend each build a fresh instance with completion and
 * call its invokeSuspend directly. The call therefore never suspends and always returns Unit.
 */
package app.valvotec.ui;

import androidx.compose.ui.geometry.Offset;

public final class LayoutCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;

    /**
     * kind picks the branch in invoke, invokeSuspend and runSuspend. Any kind above 3 behaves as the
     * default branch.
     */
    public LayoutCoroutine(int kind, kotlin.coroutines.Continuation completion) {
        super(3, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The argument types depend on kind. Kinds 0 and 2 cast obj2 to Offset and kind 1 casts it
        // to Number, and all three cast obj to CoroutineScope; a mismatch throws
        // ClassCastException. Kind 3 and the default branch cast only obj3.
        switch (this.kind) {
            case 0: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
                long offset = ((Offset) obj2).packedValue;
                // runSuspend builds a kind 0 instance only when this kind is 0, and a kind 2
                // instance otherwise, which is how case 2 also reaches it.
                return runSuspend((kotlin.coroutines.Continuation) obj3);
            }
            case 1: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
                ((Number) obj2).floatValue();
                kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj3;
                // Builds a new instance of the same kind and runs invokeSuspend synchronously; its
                // result is dropped.
                new LayoutCoroutine(1, completion).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
                long offset = ((Offset) obj2).packedValue;
                return runSuspend((kotlin.coroutines.Continuation) obj3);
            }
            case 3: {
                kotlin.coroutines.Continuation completion2 = (kotlin.coroutines.Continuation) obj3;
                new LayoutCoroutine(3, completion2).invokeSuspend(unit);
                return unit;
            }
            default: {
                kotlin.coroutines.Continuation completion3 = (kotlin.coroutines.Continuation) obj3;
                // Builds kind 4 whatever this kind is; for example, kind 7 becomes 4. Both reach
                // the default branch of invokeSuspend, so the outcome is the same.
                new LayoutCoroutine(4, completion3).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                // throwOnFailure rethrows if obj is a failed Result. With the Unit that invoke and
                // runSuspend pass in, every branch returns Unit.
                kotlin.ResultKt.throwOnFailure(obj);
                return unit;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                return unit;
            case 2:
                kotlin.ResultKt.throwOnFailure(obj);
                return unit;
            case 3:
                kotlin.ResultKt.throwOnFailure(obj);
                return unit;
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                return unit;
        }
    }

    /**
     * Only invoke's cases 0 and 2 call this, so the default branch here serves kind 2.
     */
    public final kotlin.Unit runSuspend(kotlin.coroutines.Continuation completion) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                new LayoutCoroutine(0, completion).invokeSuspend(unit);
                return unit;
            default:
                new LayoutCoroutine(2, completion).invokeSuspend(unit);
                return unit;
        }
    }
}
