// Stand-in for Compose ui's focus transactions: y = requestFocus(node), which grants focus to the node here.
package androidx.compose.ui.focus;

public final class a_2 {
    private a_2() {
    }

    public static boolean y(t0.o_2 node) {
        node.a = true;
        return true;
    }
}
