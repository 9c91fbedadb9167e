package app.coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Result;

import app.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * Delivers one result, either directly through getOrThrow or later to delegate. result moves from
 * UNDECIDED to the value, or to COROUTINE_SUSPENDED and then RESUMED.
 */
public final class SafeContinuation implements Continuation, CoroutineStackFrame {
    public static final AtomicReferenceFieldUpdater RESULT = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation delegate;
    private volatile Object result;

    public SafeContinuation(CoroutineSingletons coroutineSingletons, Continuation continuation) {
        this.delegate = continuation;
        this.result = coroutineSingletons;
    }

    /**
     * Returns the stored value, rethrows the exception of a stored Result.Failure, or reports suspension.
     */
    public final Object getOrThrow() {
        try {
            boolean suspended;
            Object current = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if (current == undecided) {
                AtomicReferenceFieldUpdater updater = RESULT;
                while (true) {
                    // Winning this CAS means no value has arrived yet. The later resumeWith call
                    // will forward it to delegate.
                    if (updater.compareAndSet(this, undecided, CoroutineSingletons.COROUTINE_SUSPENDED)) {
                        suspended = true;
                        break;
                    }
                    // Another thread stored a value first, and it is read below.
                    if (updater.get(this) != undecided) {
                        suspended = false;
                        break;
                    }
                }
                if (suspended) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                current = this.result;
            }
            // The value has already gone to delegate, so the caller still reports suspension.
            if (current == CoroutineSingletons.RESUMED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            if (current instanceof Result.Failure) {
                throw ((Result.Failure) current).exception;
            }
            return current;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    /**
     * Any call after a value was stored or forwarded throws Already resumed.
     */
    @Override
    public final void resumeWith(Object obj) {
        boolean updated;
        while (true) {
            Object current = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if (current != undecided) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (current != suspended) {
                    throw new IllegalStateException("Already resumed");
                }
                AtomicReferenceFieldUpdater updater = RESULT;
                CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
                while (true) {
                    // Only the thread that wins this switch forwards to delegate, so delegate gets
                    // the value once.
                    if (updater.compareAndSet(this, suspended, resumed)) {
                        updated = true;
                        break;
                    } else if (updater.get(this) != suspended) {
                        updated = false;
                        break;
                    }
                }
                if (updated) {
                    this.delegate.resumeWith(obj);
                    return;
                }
                // The state changed under this thread, so the loop restarts from a fresh read.
                continue;
            }
            AtomicReferenceFieldUpdater updater2 = RESULT;
            while (true) {
                // No one is waiting yet, so the value is stored for getOrThrow to return.
                if (updater2.compareAndSet(this, undecided, obj)) {
                    updated = true;
                    break;
                } else if (updater2.get(this) != undecided) {
                    updated = false;
                    break;
                }
            }
            if (updated) {
                return;
            }
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Rethrows a throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
