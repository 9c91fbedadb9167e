package app.network.auth;

import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.http.RealInterceptorChain;

import timber.log.Timber;

/**
 * Doubles timeouts for enhance requests only. It must run as an application interceptor, because
 * it throws once an exchange exists.
 */
public final class TimeoutInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Interceptor.Chain realInterceptorChain = chain;
        Request request = realInterceptorChain.request();
        HttpUrl httpUrl = request.url();
        // Substring match on the encoded path, so any path containing api/enhance/v2, including
        // the pro variant, is affected.
        if (!httpUrl.encodedPath().contains("api/enhance/v2") && !httpUrl.encodedPath().contains("api/enhance/v2/pro")) {
            return realInterceptorChain.proceed(request);
        }
        Timber.Forest.tag("LogService");
        Timber.Forest.d("Update timeout for enhance image");
        // Enhance requests use twice the connect timeout for connect, read and write
        int timeout = realInterceptorChain.connectTimeoutMillis() * 2;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long timeoutMillis = timeout;
        // Each with* call replaces one timeout. OkHttp refuses the change once a connection exists,
        // as in a network interceptor ("Timeouts can't be adjusted in a network interceptor").
        // checkDuration throws on negative values, so an int overflow from the doubling fails
        // here instead of being applied.
        realInterceptorChain = realInterceptorChain.withConnectTimeout(Util.checkDuration("connectTimeout", timeoutMillis, timeUnit), timeUnit);
        realInterceptorChain = realInterceptorChain.withReadTimeout(Util.checkDuration("readTimeout", timeoutMillis, timeUnit), timeUnit);
        return realInterceptorChain.withWriteTimeout(Util.checkDuration("writeTimeout", timeoutMillis, timeUnit), timeUnit).proceed(request);
    }
}
