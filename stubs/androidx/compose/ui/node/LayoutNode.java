// Stand-in for Compose ui's LayoutNode: it holds its outermost semantics node, which is attached to it.
package androidx.compose.ui.node;

import androidx.compose.ui.ModifierNode;

public final class LayoutNode {
    public final SemanticsModifierNode outerSemantics;

    public LayoutNode(SemanticsModifierNode outerSemantics) {
        this.outerSemantics = outerSemantics;
        if (outerSemantics instanceof ModifierNode) {
            ((ModifierNode) outerSemantics).layoutNode = this;
        }
    }
}
