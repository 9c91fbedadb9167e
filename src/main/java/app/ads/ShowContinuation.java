package app.ads;

import ci.j_2;
import ci.k_2;

/**
 * Only wraps a continuation, stored under its j_2 type.
 */
public final class ShowContinuation {
    public final j_2 continuation;

    public ShowContinuation(k_2 continuation) {
        this.continuation = continuation;
    }
}
