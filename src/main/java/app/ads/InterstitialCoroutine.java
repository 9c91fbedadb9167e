package app.ads;

import app.interstitial.InterstitialAdLoader;
import app.coroutines.e_2;

public final class InterstitialCoroutine extends jh.c_2 {
    public Object result;
    public final InterstitialAdLoader owner;
    public int state;

    public InterstitialCoroutine(InterstitialAdLoader owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
