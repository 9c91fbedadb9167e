// Shrinker name for okhttp3.logging.HttpLoggingInterceptor; b = level, ordinal + 1 (1 = NONE).
package yi;

import okhttp3.logging.HttpLoggingInterceptor;

public final class b_2 implements okhttp3.Interceptor {
    public int b = 1;
    private final HttpLoggingInterceptor real = new HttpLoggingInterceptor();

    @Override
    public okhttp3.Response intercept(Chain chain) throws java.io.IOException {
        real.setLevel(HttpLoggingInterceptor.Level.values()[Math.max(b, 1) - 1]);
        return real.intercept(chain);
    }
}
