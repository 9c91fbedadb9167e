/*
 * Carries suspended state for AdManager.showRewardedAd; on resumption it stores the result, sets
 * the sign bit of state and calls showRewardedAd again with null, false and itself.
 */
package app.ads;

public final class RewardedCoroutine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String key;
    public Object result;
    public final AdManager owner;
    public int state;

    public RewardedCoroutine(AdManager owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.showRewardedAd(null, false, this);
    }
}
