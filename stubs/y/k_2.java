// Stand-in for Compose foundation's reference to a child's current bounds (a Function0 giving a Rect or null).
package y;

public final class k_2 implements qh.a_2 {
    private final qh.a_2 bounds;

    public k_2(qh.a_2 bounds) {
        this.bounds = bounds;
    }

    @Override
    public Object invoke() {
        return bounds.invoke();
    }
}
