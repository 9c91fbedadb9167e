// Stand-in for Compose ui's SemanticsModifier interface.
package ui.semantics;

public interface i_2 {
}
