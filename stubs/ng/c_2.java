// Shrinker-merged helper holder: g = okhttp3.HttpUrl.get(String).
package ng;

import okhttp3.HttpUrl;

public final class c_2 {
    private c_2() {
    }

    public static li.c0_2 g(String url) {
        return new li.c0_2(HttpUrl.get(url));
    }
}
