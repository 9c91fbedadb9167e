// Shrinker name for okhttp3.OkHttpClient(Builder): the real client, built from li.j0_2's fields.
package li;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class k0_2 extends OkHttpClient {
    public k0_2(j0_2 from) {
        super(builder(from));
    }

    private static OkHttpClient.Builder builder(j0_2 from) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        for (Interceptor interceptor : from.c) builder.addInterceptor(interceptor);
        for (Interceptor interceptor : from.d) builder.addNetworkInterceptor(interceptor);
        if (from.e != null) builder.eventListenerFactory(from.e);
        if (from.g != null) builder.authenticator(from.g);
        if (from.k != null) builder.cache(from.k.cache);
        return builder.connectTimeout(from.s, TimeUnit.MILLISECONDS).readTimeout(from.t, TimeUnit.MILLISECONDS)
                .writeTimeout(from.u, TimeUnit.MILLISECONDS);
    }
}
