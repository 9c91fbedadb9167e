/*
 * Runs once for each emitted CropState as a coroutine lambda. create makes a new instance that
 * holds the state, and invoke starts it with Unit. The body hands the state to the fragment's
 * renderCropState and finishes without suspending.
 */
package ixvelio.app.valvotec.screen.removebg.crop;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Collects the crop state: progress, the saved result handed to the host, or an error. */
public final class CropStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CropImageFragment fragment;
    private Object state;

    public CropStateCollector(CropImageFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        CropStateCollector collector = new CropStateCollector(fragment, completion);
        // The state is kept per instance and read once by invokeSuspend.
        collector.state = value;
        return collector;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // Unit is passed as the successful result, so the body's failure check passes.
        return ((CropStateCollector) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        fragment.renderCropState((CropState) state);
        return Unit.INSTANCE;
    }
}
