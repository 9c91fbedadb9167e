// Stand-in for Compose ui's DelegatableNodeKt: h0 = requireLayoutNode(node).
package androidx.compose.ui.node;

import androidx.compose.ui.ModifierNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.SemanticsModifierNode;

public final class DelegatableNodeKt {
    private DelegatableNodeKt() {
    }

    public static LayoutNode requireLayoutNode(SemanticsModifierNode node) {
        // Reads the node's field; Compose goes through its coordinator.
        LayoutNode layoutNode = node instanceof ModifierNode ? ((ModifierNode) node).layoutNode : null;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }
}
