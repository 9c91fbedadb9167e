package app.ads;

import kotlinx.coroutines.CancellableContinuation;
import rh.t_2;

/**
 * Pairs a waiting continuation with the result whose c flag onAdRewarded sets and onAdClosed
 * passes on.
 */
public final class ContinuationResult {
    public final CancellableContinuation continuation;
    public final t_2 result;

    public ContinuationResult(CancellableContinuation continuation, t_2 result) {
        this.continuation = continuation;
        this.result = result;
    }
}
