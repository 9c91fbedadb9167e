// Stand-in for Compose ui's Modifier.Element.
package q0;

public interface j_2 {
}
