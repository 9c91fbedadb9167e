// Stand-in for Compose ui's ComposedModifier: an element still to be materialized.
package androidx.compose.ui;

import androidx.compose.ui.ModifierElement;

public class ComposedModifier implements ModifierElement {
}
