package app.ads;

import app.coroutines.e_2;

public final class RewardedCoroutine extends jh.c_2 {
    public String key;
    public Object result;
    public final AdManager owner;
    public int state;

    public RewardedCoroutine(AdManager owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.showRewardedAd(null, false, this);
    }
}
