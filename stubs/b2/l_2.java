// Stand-in for Compose ui-unit's Velocity (a value class over a packed long).
package b2;

public final class l_2 {
    public final long a;

    public l_2(long packed) {
        this.a = packed;
    }
}
