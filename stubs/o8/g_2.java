// Shrinker name for datatransport-cct's NetworkConnectionInfoEncoder.
package o8;

public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }
}
