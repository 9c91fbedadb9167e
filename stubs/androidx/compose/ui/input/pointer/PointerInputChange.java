// Stand-in for Compose ui's PointerInputChange: current and previous position (packed Offsets) and pressed state;
// a() consumes the change.
package androidx.compose.ui.input.pointer;

public final class PointerInputChange {
    public final long position;
    public final long previousPosition;
    public final boolean pressed;
    public final boolean previousPressed;
    public boolean isConsumed;

    public PointerInputChange(long position, long previousPosition, boolean pressed, boolean previousPressed) {
        this.position = position;
        this.previousPosition = previousPosition;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
    }

    public void consume() {
        this.isConsumed = true;
    }
}
