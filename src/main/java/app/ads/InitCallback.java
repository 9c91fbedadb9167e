/*
 * Resumes one stored coroutine continuation from either a Play Services Task completion or the
 * LevelPlay initialization callback.
 */
package app.ads;

import kotlinx.coroutines.CancellableContinuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import kotlin.Unit;

public final class InitCallback implements InitializationListener, OnCompleteListener {
    public final CancellableContinuation continuation;

    public InitCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onComplete(Task task) {
        Exception exception = task.getException();
        // Checks run in order: an exception resumes with a failure, then cancellation cancels the
        // coroutine, otherwise the task result resumes it.
        if (exception == null) {
            if (task.isCanceled()) {
                this.continuation.cancel(null);
                return;
            } else {
                this.continuation.resumeWith(task.getResult());
                return;
            }
        }
        this.continuation.resumeWith(kotlin.ResultKt.createFailure(exception));
    }

    @Override
    public void onInitializationComplete() {
        // Sets the shared flag before resuming, so code that continues after the suspension
        // already sees it true.
        AdManager.initialized = true;
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
