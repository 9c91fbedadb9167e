// Stand-in for Compose foundation's LazyListState(firstVisibleItemIndex a, firstVisibleItemScrollOffset b).
package x;

public final class q0_2 {
    public final int a;
    public final int b;

    public q0_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.a = firstVisibleItemIndex;
        this.b = firstVisibleItemScrollOffset;
    }
}
