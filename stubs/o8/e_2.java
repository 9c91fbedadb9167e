// Shrinker name for datatransport-cct's LogEventEncoder.
package o8;

public final class e_2 {
    public static final e_2 a = new e_2();

    private e_2() {
    }
}
