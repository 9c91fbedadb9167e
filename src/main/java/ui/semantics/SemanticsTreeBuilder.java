/*
 * Builds the root semantics node for a layout node. It finds the outermost semantics modifier node
 * on rootNode, gets the layout node that the modifier belongs to, and wraps both in a new
 * SemanticsNode with merging off.
 */
package ui.semantics;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.SemanticsModifierNode;

import androidx.compose.ui.semantics.SemanticsNode;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.semantics.SemanticsNodeKt;

public final class SemanticsTreeBuilder {
    public final LayoutNode rootNode;

    public SemanticsTreeBuilder(LayoutNode rootNode) {
        Intrinsics.checkNotNullParameter(rootNode, "rootNode");
        this.rootNode = rootNode;
    }

    /**
     * Builds a new node from rootNode on every call and caches nothing. The lookup result must
     * pass Intrinsics.checkNotNull.
     */
    public final SemanticsNode createSemanticsNode() {
        SemanticsModifierNode nodeCoordinator = SemanticsNodeKt.getOuterSemantics(this.rootNode);
        // Throws a NullPointerException when rootNode carries no semantics modifier.
        Intrinsics.checkNotNull(nodeCoordinator);
        LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode(nodeCoordinator);
        // false turns merging off for the new node.
        return new SemanticsNode(nodeCoordinator, false, layoutNode);
    }
}
