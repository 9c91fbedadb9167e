package f3;

import kotlin.coroutines.Continuation;

/**
 * A repository's one-argument suspend call (b), whose state machine app.valvotec.support's
 * RepositoryCallContinuation carries. Nothing in the program implements one yet.
 */
public abstract class t_2 {
    public abstract Object b(Object argument, Continuation<Object> completion);
}
