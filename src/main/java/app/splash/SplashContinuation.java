/*
 * Continuation object that lets SplashController.runSplash resume: it stores the value it was
 * resumed with and re-enters runSplash, passing itself.
 */
package app.splash;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SplashContinuation extends ContinuationImpl {

    public final SplashController splash;
    public Object result;
    public int labelBits;

    public SplashContinuation(SplashController splash, Continuation continuation) {
        super(continuation);
        this.splash = splash;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of the label as the resume marker before re-entering.
        this.labelBits |= Integer.MIN_VALUE;
        return SplashController.runSplash(this.splash, null, this);
    }
}
