// Stand-in for Compose foundation's DragEvent.DragDelta: the drag delta (a packed Offset).
package androidx.compose.foundation.gestures;

public final class DragDelta {
    public final long delta;

    public DragDelta(long delta) {
        this.delta = delta;
    }
}
