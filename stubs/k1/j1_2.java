// Stand-in for Compose ui's SemanticsModifierNode; j() = semanticsConfiguration.
package k1;

public interface j1_2 {
    ui.semantics.h_2 j();
}
