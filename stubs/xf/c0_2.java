// Stand-in for Compose ui's DelegatableNodeKt: h0 = requireLayoutNode(node).
package xf;

public final class c0_2 {
    private c0_2() {
    }

    public static k1.d0_2 h0(k1.j1_2 node) {
        k1.d0_2 layoutNode = node instanceof q0.k_2 ? ((q0.k_2) node).h : null;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }
}
