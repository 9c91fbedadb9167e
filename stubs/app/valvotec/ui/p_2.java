// Stand-in for Compose foundation's DragEvent.DragDelta: a = the drag delta (a packed Offset).
package app.valvotec.ui;

public final class p_2 {
    public final long a;

    public p_2(long delta) {
        this.a = delta;
    }
}
