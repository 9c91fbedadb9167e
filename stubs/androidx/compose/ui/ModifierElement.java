// Stand-in for Compose ui's Modifier.Element.
package androidx.compose.ui;

public interface ModifierElement {
}
