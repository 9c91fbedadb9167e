// Stand-in for Compose ui's SemanticsNode: a = outer semantics node, b = merging enabled, c = its layout node.
package ui.semantics;

public final class l_2 {
    public final k1.j1_2 a;
    public final boolean b;
    public final k1.d0_2 c;

    public l_2(k1.j1_2 outerSemanticsNode, boolean mergingEnabled, k1.d0_2 layoutNode) {
        this.a = outerSemanticsNode;
        this.b = mergingEnabled;
        this.c = layoutNode;
    }
}
