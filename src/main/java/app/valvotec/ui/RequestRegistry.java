/*
 * Keeps the requests that wait on a continuation and finishes them in bulk. resumeAll resumes each
 * with Unit in insertion order and empties the list. cancelAll cancels each with the given
 * exception.
 */
package app.valvotec.ui;

import java.util.concurrent.CancellationException;
import androidx.compose.runtime.collection.MutableVector;

public final class RequestRegistry {
    /**
     * Starts with room for 16 requests; MutableVector grows as more are added.
     */
    public final MutableVector pending = new MutableVector(new PendingRequest[16]);

    public final void cancelAll(CancellationException cancellationException) {
        MutableVector requests = this.pending;
        // Takes a snapshot of the first e continuations before cancelling. Changes to pending made
        // during cancel do not change which ones are cancelled.
        kotlinx.coroutines.CancellableContinuation[] continuationArr = new kotlinx.coroutines.CancellableContinuation[requests.size];
        for (int i = 0; i < requests.size; i++) {
            continuationArr[i] = ((PendingRequest) requests.content[i]).continuation;
        }
        for (kotlinx.coroutines.CancellableContinuation continuation : continuationArr) {
            continuation.cancel(cancellationException);
        }
        // pending must already be empty after the cancels; if any request remains, an
        // IllegalStateException is thrown.
        if (!requests.isEmpty()) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    public final void resumeAll() {
        MutableVector requests = this.pending;
        int i = 0;
        // last is size - 1, so an empty vector gives -1 and the loop is skipped; two requests give
        // indices 0 and 1.
        int last = new kotlin.ranges.IntRange(0, requests.size - 1).getLast();
        if (last >= 0) {
            while (true) {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                ((PendingRequest) requests.content[i]).continuation.resumeWith(unit);
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        // The list is cleared only after every request has been resumed.
        requests.clear();
    }
}
