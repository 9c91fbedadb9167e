package app.network.auth;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import prefs.Prefs;

import ixvelio.app.valvotec.ValvoTecApplication;

import token.AccessToken;

/**
 * Coroutine body that TokenAuthenticator runs with runBlocking. It returns the failed request
 * rebuilt with a fresh bearer token, or null when no token could be made.
 */
public final class TokenRefreshRoutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TokenAuthenticator authenticator;
    public final Response response;

    public TokenRefreshRoutine(TokenAuthenticator authenticator, Response response, Continuation continuation) {
        super(2, continuation);
        this.authenticator = authenticator;
        this.response = response;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke goes through create, so every run gets its own instance and continuation.
        return ((TokenRefreshRoutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TokenRefreshRoutine(authenticator, response, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        TokenAuthenticator authenticator = this.authenticator;
        // The NTP clock is synced first (sync() blocks), so the new token's expiry is based on
        // fresh NTP time rather than on a clock the server rejected.
        authenticator.tokenProvider.ntpClock.sync();
        AccessToken tokenJWTObject = authenticator.tokenProvider.createAccessToken();
        Request request = null;

        if (tokenJWTObject != null) {
            String accessToken = tokenJWTObject.token;

            // Token and expiry are persisted so AuthHeaderInterceptor reuses them for later
            // requests instead of creating another token.
            Prefs.putString(Prefs.application(), "ACCESS_TOKEN", accessToken);
            ValvoTecApplication application = Prefs.application();
            Prefs.putLong(tokenJWTObject.expiresAt, application, "ACCESS_TOKEN_EXPIRED_AT");

            // Rebuild the failed request with the new bearer token
            Request originalRequest = this.response.request();
            // Tags, body and method are kept by newBuilder, so the rebuilt request carries the same
            // ones as the failed request.
            Headers.Builder headersBuilder = originalRequest.headers().newBuilder();
            // The old header is removed before adding the new one, so the retry carries exactly
            // one Authorization header and never the rejected token.
            headersBuilder.removeAll("Authorization");
            String bearerToken = "Bearer ".concat(accessToken);
            headersBuilder.add("Authorization", bearerToken);

            HttpUrl httpUrl = originalRequest.url();
            if (httpUrl != null) {
                Headers headers = headersBuilder.build();
                request = originalRequest.newBuilder().headers(headers).build();
            } else {
                throw new IllegalStateException("url == null".toString());
            }
        }
        // Null when token creation failed, which makes OkHttp give up and return the 401 response.
        return request;
    }
}
