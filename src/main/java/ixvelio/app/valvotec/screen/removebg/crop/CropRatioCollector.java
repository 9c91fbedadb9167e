/*
 * Runs once for each emitted crop ratio as a coroutine lambda. create makes a fresh instance that
 * holds the value, invoke runs it, and the body passes the ratio to the fragment's showRatio
 * without suspending.
 */
package ixvelio.app.valvotec.screen.removebg.crop;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Collects the chosen ratio: marks it in the list and sets it on the crop view. */
public final class CropRatioCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CropImageFragment fragment;
    public final CoroutineScope scope;
    private Object ratio;

    public CropRatioCollector(CropImageFragment fragment, CoroutineScope scope, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.scope = scope;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // A new instance for each value keeps each ratio apart from other runs of the same lambda.
        CropRatioCollector collector = new CropRatioCollector(fragment, scope, completion);
        collector.ratio = value;
        return collector;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((CropRatioCollector) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure. Otherwise the ratio is shown and Unit ends
        // the run.
        ResultKt.throwOnFailure(result);
        fragment.showRatio((Ratio) ratio);
        return Unit.INSTANCE;
    }
}
