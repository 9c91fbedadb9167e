// Shrinker name for kotlinx.coroutines.CancellableContinuationImpl: here a j_2 over a real
// CancellableContinuation, handing every call on to it.
package ci;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;

public final class k_2 implements j_2 {
    public final CancellableContinuation<Object> c;

    @SuppressWarnings("unchecked")
    public k_2(CancellableContinuation<?> continuation) {
        this.c = (CancellableContinuation<Object>) continuation;
    }

    @Override
    public boolean E(Throwable cause) {
        return c.cancel(cause);
    }

    @Override
    public boolean a() {
        return c.isActive();
    }

    @Override
    public CoroutineContext getContext() {
        return c.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        c.resumeWith(result);
    }

    @Override
    public String toString() {
        return c.toString();
    }
}
