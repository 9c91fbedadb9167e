// Stand-in for Compose ui's InspectorValueInfo: the base of modifiers that describe themselves to tools, with their inspector info.
package androidx.compose.ui.platform;

public abstract class InspectorValueInfo {
    public final kotlin.jvm.functions.Function1<Object, Object> inspectorInfo;

    public InspectorValueInfo(kotlin.jvm.functions.Function1<Object, Object> inspectorInfo) {
        this.inspectorInfo = inspectorInfo;
    }
}
