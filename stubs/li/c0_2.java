// Shrinker name for okhttp3.HttpUrl: holds the real URL; f = pathSegments, k = HEX_DIGITS.
package li;

import java.util.List;

import okhttp3.HttpUrl;

public final class c0_2 {
    public static final char[] k = "0123456789ABCDEF".toCharArray();

    public final HttpUrl url;
    public final List<String> f;

    public c0_2(HttpUrl url) {
        this.url = url;
        this.f = url.pathSegments();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
