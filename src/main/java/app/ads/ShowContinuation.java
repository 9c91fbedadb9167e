/*
 * Holds one cancellable continuation in a final field, fixed at construction, for a later resume.
 */
package app.ads;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Only wraps a continuation.
 */
public final class ShowContinuation {
    public final CancellableContinuation continuation;

    public ShowContinuation(CancellableContinuation continuation) {
        this.continuation = continuation;
    }
}
