// Stand-in for Compose ui-unit's Velocity (a value class over a packed long).
package androidx.compose.ui.unit;

public final class Velocity {
    public final long packedValue;

    public Velocity(long packed) {
        this.packedValue = packed;
    }
}
