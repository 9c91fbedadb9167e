/*
 * Pairs a suspended caller with a mutable flag; RewardedAdListener sets the flag on reward and
 * later resumes the caller with its value.
 */
package app.ads;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.jvm.internal.Ref;

public final class ContinuationResult {
    public final CancellableContinuation continuation;
    public final Ref.BooleanRef result;

    public ContinuationResult(CancellableContinuation continuation, Ref.BooleanRef result) {
        this.continuation = continuation;
        this.result = result;
    }
}
