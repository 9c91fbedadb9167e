/*
 * Keeps a single cancellable continuation, set once in the constructor and never replaced.
 */
package app.ads;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Only wraps a continuation.
 */
public final class LoadContinuation {
    public final CancellableContinuation continuation;

    public LoadContinuation(CancellableContinuation continuation) {
        this.continuation = continuation;
    }
}
