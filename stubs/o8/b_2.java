// Shrinker name for datatransport-cct's AndroidClientInfoEncoder.
package o8;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }
}
