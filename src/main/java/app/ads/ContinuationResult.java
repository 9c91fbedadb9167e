package app.ads;

import ci.j_2;
import ci.k_2;
import kotlin.jvm.internal.Ref;

/**
 * Pairs a waiting continuation with the result whose c flag onAdRewarded sets and onAdClosed
 * passes on.
 */
public final class ContinuationResult {
    public final j_2 continuation;
    public final Ref.BooleanRef result;

    public ContinuationResult(k_2 continuation, Ref.BooleanRef result) {
        this.continuation = continuation;
        this.result = result;
    }
}
