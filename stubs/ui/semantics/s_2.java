// Stand-in for Compose ui's SemanticsPropertyReceiver.
package ui.semantics;

public interface s_2 {
}
