package app.valvotec.support;

import kotlin.coroutines.Continuation;

/**
 * A repository's one-argument suspend call (b), whose state machine app.valvotec.support's
 * RepositoryCallContinuation carries. Nothing in the program implements one yet.
 */
public abstract class RepositoryCall {
    public abstract Object call(Object argument, Continuation<Object> completion);
}
