/*
 * Plain JUnit tests for classes in app.valvotec.ui. RequestRegistry resumes or cancels its queued
 * PendingRequests in queue order; EventForwarder turns a pointer move into a DragDelta sent to a
 * channel while feeding a VelocityTracker; LayoutCoroutine instances return Unit and rethrow a
 * failed result; ElementAdapter behaves as a MotionDurationScale context element at scale 1;
 * SwitchLambda instances are checked one by one. Suspended callers are modelled with a
 * CancellableContinuationImpl around a Continuation that records "name:resumed" or
 * "name:cancelled" into delivered, so the list shows which callers were woken and in what order.
 */
package app.valvotec.ui;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;

import org.junit.Test;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Velocity;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusTargetModifierNode;
import androidx.compose.ui.ComposedModifier;
import androidx.compose.ui.MotionDurationScale;
import androidx.compose.ui.layout.PlacementScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.gestures.DragDelta;

/** Job 3 (bring-into-view requests) and the gesture and scroll copies of job 4. */
public class GestureCopiesTest {

    /**
     * Shared by every caller built in a test; clear() separates the resume phase from the cancel
     * phase.
     */
    private final List<String> delivered = new ArrayList<>();

    private CancellableContinuationImpl<Object> suspendedCaller(String name) {
        Continuation<Object> caller = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                // Seen from Java, a Kotlin Result that carries an exception arrives as
                // Result.Failure, so a cancelled caller is recorded as cancelled.
                delivered.add(name + (result instanceof Result.Failure ? ":cancelled" : ":resumed"));
            }
        };
        CancellableContinuationImpl<Object> continuation = new CancellableContinuationImpl<>(caller, 1);
        // initCancellability is called as suspendCancellableCoroutine does before handing a
        // continuation out, so that it can then be cancelled.
        continuation.initCancellability();
        // While unresolved, getResult returns the suspended marker, so a later resume or cancel
        // goes to the caller's resumeWith instead of being returned here.
        continuation.getResult(); // the caller suspends here
        return continuation;
    }

    /** Queues a request as the foundation queue does: a cancelled request leaves the queue. */
    private PendingRequest enqueue(RequestRegistry registry, String name) {
        CancellableContinuationImpl<Object> continuation = suspendedCaller(name);
        PendingRequest request = new PendingRequest(() -> name, continuation);
        registry.pending.add(request);
        // The handler returns Unit because Kotlin function types seen from Java must return a
        // value.
        continuation.invokeOnCancellation(cause -> {
            registry.pending.remove(request);
            return kotlin.Unit.INSTANCE;
        });
        return request;
    }

    @Test
    public void registryResumesAllInOrderAndCancelsAllWithTheCause() {
        RequestRegistry registry = new RequestRegistry();
        for (String name : Arrays.asList("a", "b", "c")) {
            enqueue(registry, name);
        }
        registry.resumeAll();
        assertEquals(Arrays.asList("a:resumed", "b:resumed", "c:resumed"), delivered);
        // Resumed requests no longer remain pending.
        assertTrue(registry.pending.isEmpty());

        delivered.clear();
        enqueue(registry, "d");
        enqueue(registry, "e");
        // Each caller receives the failure in queue order, and the cancellation handlers leave the
        // pending list empty.
        registry.cancelAll(new CancellationException("gone"));
        assertEquals(Arrays.asList("d:cancelled", "e:cancelled"), delivered);
        assertTrue(registry.pending.isEmpty());

        // A request prints its hash in hex and its bounds as they are now.
        String[] bounds = {"first"};
        PendingRequest request = new PendingRequest(() -> bounds[0], suspendedCaller("r"));
        // The expected text is "Request@" plus the hash in hex, then the current bounds, then the
        // continuation.
        assertTrue(request.toString().startsWith("Request@" + Integer.toHexString(request.hashCode()) + "(currentBounds()=first, continuation="));
        // The bounds are read through the supplier on each toString call, so the change shows at
        // once.
        bounds[0] = "moved";
        assertTrue(request.toString().contains("currentBounds()=moved"));
    }

    @Test
    public void eventForwarderSendsEachMoveAsADragDelta() {
        VelocityTracker tracker = new VelocityTracker();
        List<Object> sent = new ArrayList<>();
        // The channel is a method reference that appends each sent element to sent.
        ei.i_2 channel = sent::add;
        long from = Offset.pack(1f, 2f);
        long to = Offset.pack(4f, 6f);

        PointerInputChange move = new PointerInputChange(to, from, true, true);
        new EventForwarder(tracker, channel, false).invoke(move);
        assertTrue(move.isConsumed);
        assertEquals(Arrays.asList(to), tracker.positions);
        // The delta is to minus from: (4 − 1, 6 − 2) = (3, 4).
        assertEquals(Offset.pack(3f, 4f), ((DragDelta) sent.get(0)).delta);
        new EventForwarder(tracker, channel, true).invoke(new PointerInputChange(to, from, true, true));
        // With the third constructor argument true, the same move is sent negated, as (−3, −4).
        assertEquals(Offset.pack(-3f, -4f), ((DragDelta) sent.get(1)).delta);

        // A release only feeds the tracker.
        PointerInputChange up = new PointerInputChange(to, to, false, true);
        // The release returns Unit and sends nothing, so sent stays at 2, while the tracker
        // records a third position.
        assertSame(kotlin.Unit.INSTANCE, new EventForwarder(tracker, channel, false).invoke(up));
        assertEquals(2, sent.size());
        assertEquals(3, tracker.positions.size());
    }

    @Test
    public void layoutCoroutinesAreNoOpsThatRethrowFailures() {
        Object offset = new Offset(Offset.pack(1f, 1f));
        for (int kind = 0; kind <= 4; kind++) {
            // Kind 1 gets a Float, kind 3 a Velocity and every other kind an Offset, and each
            // returns Unit.
            Object value = kind == 1 ? (Object) 2f : kind == 3 ? new Velocity(0L) : offset;
            assertSame(kotlin.Unit.INSTANCE, new LayoutCoroutine(kind, null).invoke(null, value, null));
        }
        try {
            // invokeSuspend given a failed result throws the very exception it holds.
            new LayoutCoroutine(2, null).invokeSuspend(kotlin.ResultKt.createFailure(new IllegalStateException("failed")));
            fail("a failed result must be rethrown");
        } catch (IllegalStateException e) {
            assertEquals("failed", e.getMessage());
        }
    }

    @Test
    public void elementAdapterRunsAtScaleOneAsAContextElement() {
        ElementAdapter scale = new ElementAdapter();
        assertEquals(1.0f, scale.getScaleFactor(), 0f);
        assertSame(scale, scale.get(MotionDurationScale.KEY));
        // A key other than MotionDurationScale.KEY finds nothing.
        assertNull(scale.get(new CoroutineContext.Key() { }));
        assertSame(EmptyCoroutineContext.INSTANCE, scale.minusKey(MotionDurationScale.KEY));
        ElementAdapter other = new ElementAdapter();
        // Adding an element with the same key keeps only the newer one.
        assertSame(other, scale.plus(other)); // same key: the newer one replaces it
        // fold visits only the adapter itself, so "start" becomes "start+".
        assertEquals("start+", scale.fold("start", (acc, e) -> acc + (e == scale ? "+" : "?")));
    }

    @Test
    public void switchLambdaKindsAnswerAsTheirCodeSays() {
        PointerInputChange change = new PointerInputChange(Offset.pack(5f, 9f), Offset.pack(2f, 3f), true, true);
        change.consume(); // consumed changes still report their motion here
        // Y change 9 − 3 = 6 and X change 5 − 2 = 3, even though the change was consumed.
        assertEquals(6f, (Float) SwitchLambda.positionChangeY.invoke(change), 0f);
        assertEquals(3f, (Float) SwitchLambda.positionChangeX.invoke(change), 0f);
        // From the list [4, 7, 99] the restored state's scroll offset is 7, the second entry.
        assertEquals(7, ((LazyListState) SwitchLambda.lazyListStateRestorer.invoke(Arrays.asList(4, 7, 99))).firstVisibleItemScrollOffset);
        // The instance built with 11 returns its Integer argument 12 as the Long 12L.
        assertEquals(12L, new SwitchLambda(11).invoke(12));
        assertEquals(Boolean.FALSE, SwitchLambda.notComposedCheck.invoke(new ComposedModifier()));
        FocusTargetModifierNode node = new FocusTargetModifierNode();
        assertEquals(Boolean.TRUE, SwitchLambda.focusCheck.invoke(node));
        // The focus check answers true and marks the node as focused.
        assertTrue(node.focused);
        assertSame(FocusRequester.Default, SwitchLambda.defaultFocusRequesterC.invoke(new FocusDirection(1)));
        assertSame(kotlin.Unit.INSTANCE, SwitchLambda.layoutConsumerD.invoke(new PlacementScope() { }));
    }
}
