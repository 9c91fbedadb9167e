/*
 * Adds a bearer token to outgoing OkHttp requests that carry no Authorization header and whose URL
 * contains the app's base endpoint. The cached token and its expiry are read from Prefs. When the
 * expiry is less than a minute away, TokenProvider makes a new token, and both token and expiry
 * are stored before it is used. Requests to other hosts, or ones that already carry the header,
 * pass through unchanged.
 */
package app.network.auth;

import android.app.Application;
import android.content.Context;

import java.util.Calendar;

import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import prefs.Prefs;

import ixvelio.app.valvotec.ValvoTecApplication;
import ixvelio.app.valvotec.R;

import token.AccessToken;

public final class AuthHeaderInterceptor implements Interceptor {
    public final Context context;
    public final TokenProvider tokenProvider;

    public AuthHeaderInterceptor(TokenProvider tokenProvider, Application application) {
        this.tokenProvider = tokenProvider;
        this.context = application;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Interceptor.Chain realInterceptorChain = chain;
        Request request = realInterceptorChain.request();
        // The header goes onto a copy, so the chain's own request stays as it arrived for the
        // fallback when no token can be made.
        Request.Builder requestBuilder = new Request.Builder(request);
        String authorization = request.header("Authorization");
        boolean hasAuthorization = true;
        // An empty header value counts as absent, so such a request also gets a bearer header
        // added.
        if (authorization == null || authorization.length() == 0) {
            hasAuthorization = false;
        }
        if (!hasAuthorization) {
            String url = request.url().toString();
            String string = Endpoints.base(this.context);
            if (url.contains(string)) {

                // Example: with expiredAt = now + 30000 the difference 30000 is below 60000 and a
                // new token is made; at now + 120000 the stored token is reused.
                long expiredAt = Prefs.getLong(Prefs.application(), "ACCESS_TOKEN_EXPIRED_AT");
                Calendar calendar = Calendar.getInstance();
                // Create a new token when the stored one expires within a minute
                if (expiredAt - calendar.getTimeInMillis() < 60000L) {
                    AccessToken tokenJWTObject = this.tokenProvider.createAccessToken();
                    if (tokenJWTObject == null) {
                        // When no token can be made, the request goes out as it arrived, without a
                        // bearer header.
                        return realInterceptorChain.proceed(request);
                    }
                    String accessToken = tokenJWTObject.token;
                    requestBuilder.addHeader("Authorization", "Bearer " + accessToken);

                    // Saving the token and its expiry lets later requests take the stored-token
                    // branch until they reach the last minute before expiry.
                    Prefs.putString(Prefs.application(), "ACCESS_TOKEN", accessToken);
                    ValvoTecApplication application = Prefs.application();
                    Prefs.putLong(tokenJWTObject.expiresAt, application, "ACCESS_TOKEN_EXPIRED_AT");
                } else {
                    String storedToken = Prefs.getString(Prefs.application(), "ACCESS_TOKEN");
                    // A missing stored token yields a header value of "Bearer " followed by
                    // nothing.
                    requestBuilder.addHeader("Authorization", "Bearer ".concat(storedToken == null ? "" : storedToken));
                }
            }
        }
        return realInterceptorChain.proceed(requestBuilder.build());
    }
}
