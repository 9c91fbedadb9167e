// Stand-in for Compose ui's ComposedModifier: an element still to be materialized.
package q0;

public class h_2 implements j_2 {
}
