// Shrinker leftover of kotlin.Result.Companion where Result.success was inlined: read, never used.
package dh;

public final class i_2 {
    public static final int d = 0;

    private i_2() {
    }
}
