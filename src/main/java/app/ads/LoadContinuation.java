package app.ads;

import ci.j_2;
import ci.k_2;

/**
 * Only wraps a continuation, stored under its j_2 type.
 */
public final class LoadContinuation {
    public final j_2 continuation;

    public LoadContinuation(k_2 continuation) {
        this.continuation = continuation;
    }
}
