// Stand-in for Compose ui's InspectorValueInfo: the base of modifiers that describe themselves to tools; a = the inspector info.
package k9;

public abstract class a_2 {
    public final kotlin.jvm.functions.Function1<Object, Object> a;

    public a_2(kotlin.jvm.functions.Function1<Object, Object> inspectorInfo) {
        this.a = inspectorInfo;
    }
}
