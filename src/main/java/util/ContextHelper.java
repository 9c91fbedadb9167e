package util;

import android.content.Context;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// First interceptor of the app's client: sends each request where the endpoint settings say (app.network.auth.Endpoints).
public final class ContextHelper implements Interceptor {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl target = app.network.auth.Endpoints.route(request.url(), context);
        return chain.proceed(target == request.url() ? request : request.newBuilder().url(target).build());
    }
}
