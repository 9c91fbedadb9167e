// Stand-in for Compose ui's Modifier.Node; layoutNode is the layout node it is attached to (null until attached).
package androidx.compose.ui;

import androidx.compose.ui.node.LayoutNode;

public abstract class ModifierNode {
    public LayoutNode layoutNode;
}
