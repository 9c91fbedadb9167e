package util;

import android.content.Context;

import java.io.IOException;

import app.network.auth.Endpoints;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The first interceptor of the app's OkHttp client: sends each request where the endpoint settings
 * say (app.network.auth.Endpoints); with no local endpoint set, requests pass unchanged.
 */
public final class ContextHelper implements li.e0_2 {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl target = Endpoints.route(request.url(), context);
        return chain.proceed(target == request.url() ? request : request.newBuilder().url(target).build());
    }
}
