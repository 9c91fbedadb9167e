// Shrinker name for datatransport-cct's LogRequestEncoder.
package o8;

public final class f_2 {
    public static final f_2 a = new f_2();

    private f_2() {
    }
}
