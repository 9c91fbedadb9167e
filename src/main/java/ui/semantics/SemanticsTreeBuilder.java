package ui.semantics;

import k1.d0_2;
import k1.j1_2;

import ui.semantics.l_2;

import kotlin.jvm.internal.Intrinsics;

import xf.c0_2;

public final class SemanticsTreeBuilder {
    public final d0_2 rootNode;

    public SemanticsTreeBuilder(d0_2 rootNode) {
        Intrinsics.checkNotNullParameter(rootNode, "rootNode");
        this.rootNode = rootNode;
    }

    /**
     * Builds a new node from rootNode on every call and caches nothing. The lookup result must
     * pass Intrinsics.checkNotNull.
     */
    public final l_2 createSemanticsNode() {
        j1_2 nodeCoordinator = com.bumptech.glide.d_2.y(this.rootNode);
        Intrinsics.checkNotNull(nodeCoordinator);
        d0_2 layoutNode = c0_2.h0(nodeCoordinator);
        return new l_2(nodeCoordinator, false, layoutNode);
    }
}
