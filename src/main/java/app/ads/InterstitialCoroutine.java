/*
 * Carries suspended state for InterstitialAdLoader.load between resumptions.
 */
package app.ads;

import app.interstitial.InterstitialAdLoader;

public final class InterstitialCoroutine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final InterstitialAdLoader owner;
    public int state;

    public InterstitialCoroutine(InterstitialAdLoader owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state, then re-enters load with null and this object as its
        // continuation, returning whatever load returns.
        this.state |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
