package app.network.auth;

import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * Doubles timeouts for enhance requests only. It must run as an application interceptor, because
 * it throws once an exchange exists.
 */
public final class TimeoutInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) {
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        Request request = realInterceptorChain.request;
        HttpUrl httpUrl = request.url;
        // Substring match on the encoded path, so any path containing api/enhance/v2, including
        // the pro variant, is affected.
        if (!StringsKt.contains(httpUrl.encodedPath(), "api/enhance/v2") && !StringsKt.contains(httpUrl.encodedPath(), "api/enhance/v2/pro")) {
            return realInterceptorChain.proceed(request);
        }
        ul.a_2 log = ul.c_2.a;
        log.j("LogService");
        log.a("Update timeout for enhance image");
        // Enhance requests use twice the connect timeout for connect, read and write
        int timeout = realInterceptorChain.connectTimeoutMillis * 2;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long timeoutMillis = timeout;
        // Each copy replaces one timeout. The exchange is null only before a connection is chosen,
        // which is when timeouts can still change.
        if (realInterceptorChain.exchange == null) {
            // checkDuration throws on negative values, so an int overflow from the doubling fails
            // here instead of being applied.
            realInterceptorChain = RealInterceptorChain.copy$default(realInterceptorChain, 0, null, null, Util.checkDuration("connectTimeout", timeoutMillis, timeUnit), 0, 0, 55);
            if (realInterceptorChain.exchange == null) {
                realInterceptorChain = RealInterceptorChain.copy$default(realInterceptorChain, 0, null, null, 0, Util.checkDuration("readTimeout", timeoutMillis, timeUnit), 0, 47);
                if (realInterceptorChain.exchange == null) {
                    return RealInterceptorChain.copy$default(realInterceptorChain, 0, null, null, 0, 0, Util.checkDuration("writeTimeout", timeoutMillis, timeUnit), 31).proceed(request);
                }
            }
        }
        throw new IllegalStateException("Timeouts can't be adjusted in a network interceptor".toString());
    }
}
