// Shrinker name for retrofit2.Retrofit (package-private constructor): holds the real Retrofit built from the same parts.
package zj;

import java.util.List;

import okhttp3.HttpUrl;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class r0_2 {
    public final Retrofit retrofit;

    public r0_2(okhttp3.OkHttpClient client, HttpUrl baseUrl, List<?> converters, List<?> adapters, boolean validateEagerly) {
        Retrofit.Builder builder = new Retrofit.Builder().client(client).baseUrl(baseUrl).validateEagerly(validateEagerly);
        for (Object factory : converters) if (factory instanceof Converter.Factory) builder.addConverterFactory((Converter.Factory) factory);
        // Only an m_2 factory's callback executor is kept; other adapter factories and
        // non-Converter.Factory converters are dropped.
        for (Object factory : adapters) if (factory instanceof m_2) builder.callbackExecutor(((m_2) factory).callbackExecutor);
        retrofit = builder.build();
    }
}
