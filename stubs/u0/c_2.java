// Stand-in for Compose ui-geometry's Offset (a value class packing x and y floats into a long): c = x, d = y, g = times.
package u0;

public final class c_2 {
    public final long a;

    public c_2(long packed) {
        this.a = packed;
    }

    /** Packs x into the high and y into the low 32 bits. */
    public static long b(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float c(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float d(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static long g(long packed, float operand) {
        return b(c(packed) * operand, d(packed) * operand);
    }
}
