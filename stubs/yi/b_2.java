// Shrinker name for okhttp3.logging.HttpLoggingInterceptor; b = level as ordinal + 1 (1 NONE, 2 BASIC, 3 HEADERS, 4 BODY).
package yi;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class b_2 implements Interceptor {
    public int b = 1;
    private final HttpLoggingInterceptor real = new HttpLoggingInterceptor();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        real.setLevel(HttpLoggingInterceptor.Level.values()[Math.max(b, 1) - 1]);
        return real.intercept(chain);
    }
}
