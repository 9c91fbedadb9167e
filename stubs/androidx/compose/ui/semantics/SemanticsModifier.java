// Stand-in for Compose ui's SemanticsModifier interface.
package androidx.compose.ui.semantics;

public interface SemanticsModifier {
}
