package app.ads;

import ci.j_2;
import ci.k_2;
import rh.t_2;

/**
 * Pairs a waiting continuation with the result whose c flag onAdRewarded sets and onAdClosed
 * passes on.
 */
public final class ContinuationResult {
    public final j_2 continuation;
    public final t_2 result;

    public ContinuationResult(k_2 continuation, t_2 result) {
        this.continuation = continuation;
        this.result = result;
    }
}
