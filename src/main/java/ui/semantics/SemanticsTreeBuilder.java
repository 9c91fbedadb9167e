package ui.semantics;

import k1.d0_2;
import k1.j1_2;

import ui.semantics.l_2;

import w9.f1_2;

import xf.c0_2;

public final class SemanticsTreeBuilder {
    public final d0_2 rootNode;

    public SemanticsTreeBuilder(d0_2 rootNode) {
        f1_2.o(rootNode, "rootNode");
        this.rootNode = rootNode;
    }

    /**
     * Builds a new node from rootNode on every call and caches nothing. The lookup result must
     * pass f1_2.l.
     */
    public final l_2 createSemanticsNode() {
        j1_2 nodeCoordinator = com.bumptech.glide.d_2.y(this.rootNode);
        f1_2.l(nodeCoordinator);
        d0_2 layoutNode = c0_2.h0(nodeCoordinator);
        return new l_2(nodeCoordinator, false, layoutNode);
    }
}
