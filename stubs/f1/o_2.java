// Stand-in for Compose ui's PointerInputChange: current and previous position (packed Offsets) and pressed state;
// a() consumes the change.
package f1;

public final class o_2 {
    public final long b;
    public final long c;
    public final boolean d;
    public final boolean e;
    public boolean f;

    public o_2(long position, long previousPosition, boolean pressed, boolean previousPressed) {
        this.b = position;
        this.c = previousPosition;
        this.d = pressed;
        this.e = previousPressed;
    }

    /** consume */
    public void a() {
        this.f = true;
    }
}
