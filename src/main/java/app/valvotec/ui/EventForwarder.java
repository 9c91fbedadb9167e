/*
 * Turns each pointer change of a drag into a DragDelta and records the change for velocity. Unless
 * the pointer has just gone up, its position change is consumed and passed to sink, flipped when
 * negate is set.
 */
package app.valvotec.ui;

import androidx.compose.foundation.gestures.DragDelta;
import ixvelio.app.valvotec.util.AppHelpers;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;

public final class EventForwarder extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    public final boolean negate;
    public final VelocityTracker source;
    public final ei.u_2 sink;

    public EventForwarder(VelocityTracker source, ei.i_2 sink, boolean z) {
        super(1);
        this.source = source;
        this.sink = sink;
        this.negate = z;
    }

    @Override
    public final Object invoke(Object obj) {
        PointerInputChange change = (PointerInputChange) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(change, "event");
        // Recording comes before the up check, so the final up change still counts toward the
        // tracked velocity.
        VelocityTrackerKt.addPointerInputChange(this.source, change);
        if (!AppHelpers.changedToUpIgnoreConsumed(change)) {
            long offset = AppHelpers.positionChange(change, false);
            change.consume();
            // Multiplying by -1 flips both axes; for example, (3, -4) becomes (-3, 4).
            DragDelta event = new DragDelta(this.negate ? Offset.times(offset, -1.0f) : offset);
            this.sink.p(event);
        }
        return kotlin.Unit.INSTANCE;
    }
}
