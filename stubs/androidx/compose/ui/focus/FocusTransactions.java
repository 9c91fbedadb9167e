// Stand-in for Compose ui's focus transactions: requestFocus(node), which grants focus to the node here.
package androidx.compose.ui.focus;

public final class FocusTransactions {
    private FocusTransactions() {
    }

    public static boolean requestFocus(FocusTargetModifierNode node) {
        node.focused = true;
        return true;
    }
}
