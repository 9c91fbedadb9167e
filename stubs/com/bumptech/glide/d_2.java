// Stand-in for Compose ui's SemanticsNodeKt: y = LayoutNode.outerSemantics.
package com.bumptech.glide;

public final class d_2 {
    private d_2() {
    }

    public static k1.j1_2 y(k1.d0_2 layoutNode) {
        return layoutNode.a;
    }
}
