// Stand-in for Compose ui's SemanticsNodeKt: y = LayoutNode.outerSemantics.
package androidx.compose.ui.semantics;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.SemanticsModifierNode;

public final class SemanticsNodeKt {
    private SemanticsNodeKt() {
    }

    public static SemanticsModifierNode getOuterSemantics(LayoutNode layoutNode) {
        return layoutNode.outerSemantics;
    }
}
