// Stand-in for Compose ui's SemanticsModifierNode: its semantics configuration.
package androidx.compose.ui.node;

import androidx.compose.ui.semantics.SemanticsConfiguration;

public interface SemanticsModifierNode {
    SemanticsConfiguration getSemanticsConfiguration();
}
