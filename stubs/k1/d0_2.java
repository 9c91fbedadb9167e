// Stand-in for Compose ui's LayoutNode: a holds its outermost semantics node, which is attached to it.
package k1;

public final class d0_2 {
    public final j1_2 a;

    public d0_2(j1_2 outerSemantics) {
        this.a = outerSemantics;
        if (outerSemantics instanceof q0.k_2) {
            ((q0.k_2) outerSemantics).h = this;
        }
    }
}
