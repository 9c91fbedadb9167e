// Stand-in for Compose ui's FocusDirection (a value class over an int).
package androidx.compose.ui.focus;

public final class FocusDirection {
    public final int value;

    public FocusDirection(int value) {
        this.value = value;
    }
}
