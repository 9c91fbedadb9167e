// Stand-in for Compose foundation's reference to a child's current bounds (a Function0 giving a Rect or null).
package y;

public final class k_2 implements kotlin.jvm.functions.Function0<Object> {
    private final kotlin.jvm.functions.Function0<Object> bounds;

    public k_2(kotlin.jvm.functions.Function0<Object> bounds) {
        this.bounds = bounds;
    }

    @Override
    public Object invoke() {
        return bounds.invoke();
    }
}
