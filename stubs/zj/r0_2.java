// Shrinker name for retrofit2.Retrofit, made by its package-private constructor (call factory, base URL, converter
// factories, call adapter factories, validateEagerly): holds the real Retrofit built from the same parts.
package zj;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class r0_2 {
    public final Retrofit retrofit;

    public r0_2(OkHttpClient client, li.c0_2 baseUrl, List<?> converterFactories, List<?> callAdapterFactories, boolean validateEagerly) {
        Retrofit.Builder builder = new Retrofit.Builder().client(client).baseUrl(baseUrl.url).validateEagerly(validateEagerly);
        for (Object factory : converterFactories) {
            if (factory instanceof ak.a_2) {
                builder.addConverterFactory(((ak.a_2) factory).factory);
            }
        }
        for (Object factory : callAdapterFactories) {
            if (factory instanceof m_2 && ((m_2) factory).callbackExecutor != null) {
                builder.callbackExecutor(((m_2) factory).callbackExecutor);
            }
        }
        this.retrofit = builder.build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
