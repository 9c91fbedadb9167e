package app.valvotec.ui;

import java.util.concurrent.CancellationException;

public final class RequestRegistry {
    public final g0.g_2 pending = new g0.g_2(new PendingRequest[16]);

    public final void cancelAll(CancellationException cancellationException) {
        g0.g_2 requests = this.pending;
        // Takes a snapshot of the first e continuations before cancelling. Changes to pending made
        // during cancel do not change which ones are cancelled.
        kotlinx.coroutines.CancellableContinuation[] continuationArr = new kotlinx.coroutines.CancellableContinuation[requests.e];
        for (int i = 0; i < requests.e; i++) {
            continuationArr[i] = ((PendingRequest) requests.c[i]).continuation;
        }
        for (kotlinx.coroutines.CancellableContinuation continuation : continuationArr) {
            continuation.cancel(cancellationException);
        }
        // After cancelling, k() must hold, or an IllegalStateException is thrown.
        if (!requests.k()) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    public final void resumeAll() {
        g0.g_2 requests = this.pending;
        int i = 0;
        int last = new kotlin.ranges.IntRange(0, requests.e - 1).getLast();
        // Runs only when last is non-negative. Requests 0 through last are resumed with Unit, in
        // index order.
        if (last >= 0) {
            while (true) {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                ((PendingRequest) requests.c[i]).continuation.resumeWith(unit);
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        // h() runs only after every request has been resumed.
        requests.h();
    }
}
