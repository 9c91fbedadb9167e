// Shrinker name for okhttp3.HttpUrl: holds the real URL; f = pathSegments, k = HEX_DIGITS.
package li;

public final class c0_2 {
    public static final char[] k = "0123456789ABCDEF".toCharArray();
    public final okhttp3.HttpUrl url;
    public final java.util.List<String> f;

    public c0_2(okhttp3.HttpUrl url) {
        this.url = url;
        f = url.pathSegments();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
