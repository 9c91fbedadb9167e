/*
 * Answers an OkHttp authentication challenge by running TokenRefreshRoutine on the calling thread.
 * That routine syncs the NTP clock, makes and stores a new token, and returns the failed request
 * with a fresh bearer header, or null when no token could be made.
 */
package app.network.auth;

import kotlinx.coroutines.BuildersKt;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class TokenAuthenticator implements Authenticator {
    public final TokenProvider tokenProvider;

    public TokenAuthenticator(TokenProvider tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final Request authenticate(Route route, Response response) throws java.io.IOException {
        try {
            return (Request) BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new TokenRefreshRoutine(this, response, null));
        } catch (InterruptedException e) {
            // Interruption is rethrown as an IOException subtype, so OkHttp handles it as a failed
            // call.
            throw new java.io.InterruptedIOException(e.getMessage());
        }
    }
}
