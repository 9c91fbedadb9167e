// Stand-in for Compose ui's Modifier.Node; h is the layout node it is attached to (null until attached).
package q0;

public abstract class k_2 {
    public k1.d0_2 h;
}
