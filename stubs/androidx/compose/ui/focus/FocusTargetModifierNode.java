// Stand-in for Compose ui's FocusTargetModifierNode; focused tells whether it holds focus.
package androidx.compose.ui.focus;

public class FocusTargetModifierNode {
    public boolean focused;
}
