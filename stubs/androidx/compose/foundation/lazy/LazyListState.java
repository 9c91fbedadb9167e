// Stand-in for Compose foundation's LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset).
package androidx.compose.foundation.lazy;

public final class LazyListState {
    /**
     * Final here; Compose updates them on scroll.
     */
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;

    public LazyListState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }
}
