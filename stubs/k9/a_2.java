// Stand-in for Compose ui's InspectorValueInfo: the base of modifiers that describe themselves to tools; a = the inspector info.
package k9;

public abstract class a_2 {
    public final qh.c_2 a;

    public a_2(qh.c_2 inspectorInfo) {
        this.a = inspectorInfo;
    }
}
