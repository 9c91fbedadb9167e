/*
 * Unit tests of the package's own coroutine context types, the DefinitionFactory fold operations
 * and SafeContinuation. Small fixtures feed them: two anonymous keys, an Element that only reports
 * its key, an Interceptor under ContinuationInterceptor.KEY, and a Recorder continuation that
 * collects each result it is resumed with. The tests check the empty context's identity rules and
 * serialisation, merging that keeps one element per key with the interceptor outermost, each fold
 * helper, and that SafeContinuation hands a result either to getOrThrow or to its continuation,
 * once.
 */
package app.coroutines;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.junit.Test;

/** Jobs 1 and 2 of the library-internal copies: coroutine contexts, their folds, SafeContinuation. */
public class CoroutineContextCopiesTest {

    /**
     * Each anonymous instance is its own key, so NAME and JOB never match each other.
     */
    private static final ContextKey NAME = new ContextKey() { };
    private static final ContextKey JOB = new ContextKey() { };

    /**
     * An element with nothing but a key, so two Elements with the same key differ only by
     * identity, which the assertSame checks rely on.
     */
    private static final class Element implements ContextElement {
        final ContextKey key;

        Element(ContextKey key) {
            this.key = key;
        }

        @Override
        public ContextKey getKey() {
            return key;
        }
    }

    /**
     * Reporting ContinuationInterceptor.KEY is what makes merging keep this element outermost.
     */
    private static final class Interceptor implements ContinuationInterceptor {
        @Override
        public ContextKey getKey() {
            return ContinuationInterceptor.KEY;
        }
    }

    /**
     * Records every resumeWith value in order, so a test can see whether, and how often, a
     * SafeContinuation resumed its delegate.
     */
    private static final class Recorder implements Continuation {
        final List<Object> results = new ArrayList<>();

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    }

    @Test
    public void emptyContextIsTheIdentityAndStaysOneInstance() throws Exception {
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        Element name = new Element(NAME);
        // Adding to the empty context returns the added element itself, minusKey returns the same
        // empty instance, and fold returns the initial value without ever calling the operation.
        assertSame(name, empty.plus(name));
        assertNull(empty.get(NAME));
        assertSame(empty, empty.minusKey(NAME));
        assertEquals("start", empty.fold("start", (acc, e) -> {
            throw new AssertionError("operation must not run");
        }));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(empty);
        // After a serialisation round trip the read object is the same INSTANCE, so the empty
        // context stays one instance when deserialised.
        assertSame(empty, new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject());
    }

    @Test
    public void mergeElementReplacesSameKeyAndKeepsInterceptorOutermost() {
        Element first = new Element(NAME);
        Element second = new Element(NAME);
        Element job = new Element(JOB);
        Interceptor interceptor = new Interceptor();

        // Kind 0 on an empty accumulator gives the element itself.
        assertSame(first, DefinitionFactory.MERGE_ELEMENT.invoke(EmptyCoroutineContext.INSTANCE, first));
        // An element of the same key replaces the earlier one.
        assertSame(second, DefinitionFactory.MERGE_ELEMENT.invoke(first, second));

        // Merging through plus keeps both keys resolvable: JOB gives job and NAME gives first.
        CoroutineContext withInterceptor = interceptor.plus(first);
        CoroutineContext merged = withInterceptor.plus(job);
        assertSame(job, merged.get(JOB));
        assertSame(first, merged.get(NAME));
        // The ContinuationInterceptor.KEY element stays the outermost one, so it is folded last.
        List<Object> order = new ArrayList<>();
        // The fold visits three elements, and the interceptor comes last although job was added
        // after it, so it stays the outermost element.
        merged.fold(null, (acc, e) -> {
            order.add(e);
            return null;
        });
        assertEquals(3, order.size());
        assertSame(interceptor, order.get(2));

        // Merging job with the interceptor context through accumulate also gives a CombinedContext
        // whose outer element is the interceptor.
        CombinedContext outer = (CombinedContext) DefinitionFactory.MERGE_ELEMENT.accumulate(job, withInterceptor);
        assertSame(interceptor, outer.element);
        // Any other kind plainly adds: acc.plus(element).
        assertSame(second, DefinitionFactory.PLUS_ELEMENT.accumulate(second, first));
    }

    @Test
    public void foldKindsTwoToSevenDoWhatTheirCommentsSay() {
        // KEEP_BOOLEAN returns its accumulator; ARE_EQUAL compares its two arguments, giving TRUE
        // for "a","a" and FALSE for "a","b".
        assertEquals(Boolean.TRUE, DefinitionFactory.KEEP_BOOLEAN.invoke(Boolean.TRUE, new Element(NAME)));
        assertEquals(Boolean.TRUE, DefinitionFactory.ARE_EQUAL.invoke("a", "a"));
        assertEquals(Boolean.FALSE, DefinitionFactory.ARE_EQUAL.invoke("a", "b"));
        CoroutineContext three = new Element(NAME).plus(new Element(JOB)).plus(new Interceptor());
        // A context of three elements folded from 0 with COUNT_ELEMENTS gives 3, one per element.
        assertEquals(3, three.fold(0, DefinitionFactory.COUNT_ELEMENTS));
        Object acc = new Object();
        assertSame(acc, DefinitionFactory.KEEP_ACCUMULATOR.invoke(acc, new Element(NAME)));
        assertNull(DefinitionFactory.RETURN_NULL.invoke(null, new Element(NAME)));
        // KEEP_CONTEXT_ELEMENT returns the state object it is given, unchanged.
        hi.c0_2 state = new hi.c0_2();
        assertSame(state, DefinitionFactory.KEEP_CONTEXT_ELEMENT.invoke(state, new Element(NAME)));
    }

    @Test
    public void safeContinuationDeliversOneResult() {
        // A value stored before getOrThrow() is what getOrThrow() returns.
        Recorder early = new Recorder();
        // Created UNDECIDED: a resume that comes before getOrThrow stores its value for getOrThrow
        // and does not call the delegate.
        SafeContinuation direct = new SafeContinuation(CoroutineSingletons.UNDECIDED, early);
        direct.resumeWith("value");
        assertEquals("value", direct.getOrThrow());
        assertTrue(early.results.isEmpty());

        // After suspension the value goes on to the continuation.
        Recorder late = new Recorder();
        SafeContinuation suspended = new SafeContinuation(CoroutineSingletons.UNDECIDED, late);
        // A getOrThrow before any resume returns COROUTINE_SUSPENDED, so the later resume goes
        // straight to the Recorder, and getOrThrow keeps returning COROUTINE_SUSPENDED after that.
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, suspended.getOrThrow());
        suspended.resumeWith("later");
        assertEquals(List.of("later"), late.results);
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, suspended.getOrThrow());

        // A second resume throws.
        try {
            // Any resume after the first is rejected with IllegalStateException "Already resumed".
            suspended.resumeWith("again");
            fail("second resume must throw");
        } catch (IllegalStateException e) {
            assertEquals("Already resumed", e.getMessage());
        }

        // A stored failure is rethrown by getOrThrow().
        SafeContinuation failing = new SafeContinuation(CoroutineSingletons.UNDECIDED, new Recorder());
        // createFailure wraps the exception as a failed result; getOrThrow rethrows it with its
        // type and message.
        failing.resumeWith(kotlin.ResultKt.createFailure(new IllegalArgumentException("bad")));
        try {
            failing.getOrThrow();
            fail("failure must be rethrown");
        } catch (IllegalArgumentException e) {
            assertEquals("bad", e.getMessage());
        }
    }
}
