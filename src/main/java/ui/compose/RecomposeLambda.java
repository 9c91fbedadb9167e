/*
 * Wraps a composable lambda together with three captured arguments and its changed flags, so that
 * it can be called later as a two-argument function that takes a composer and a flags value. Each
 * call passes the stored arguments and the given composer back to the owner.
 */
package ui.compose;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class RecomposeLambda extends Lambda<Object> implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ComposableLambdaImpl owner;
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final int changedFlags;

    public RecomposeLambda(ComposableLambdaImpl composableLambdaImpl, Object v1, Object v2, Object v3, int changed) {
        // Arity 2 matches invoke(composer, changed).
        super(2);
        this.owner = composableLambdaImpl;
        this.value1 = v1;
        this.value2 = v2;
        this.value3 = v3;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(composer2, "nc");
        // The lowest bit is set on the captured flags. The changed argument passed to invoke is read
        // but does not affect the call.
        owner.invoke(this.value1, this.value2, this.value3, composer2, this.changedFlags | 1);
        // The owner's result is discarded, and every call returns Unit.
        return Unit.INSTANCE;
    }
}
