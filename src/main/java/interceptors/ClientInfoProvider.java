/*
 * Adds client identity headers to each outgoing request.
 */
package interceptors;

import android.app.Application;

import java.io.IOException;

import app.valvotec.support.AppInfo;

import okhttp3.Interceptor;
import okhttp3.Response;

// Tells the server which client sends each request, under the names the backend's forms use.
public final class ClientInfoProvider implements Interceptor {
    public final AppInfo appInfo;

    public ClientInfoProvider(Application application) {
        // The app details are read once, when the interceptor is built.
        this.appInfo = new AppInfo(application);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header replaces any earlier value with the same name, and OkHttp rejects a null value,
        // so every AppInfo field used here must be non-null.
        return chain.proceed(chain.request().newBuilder()
                .header("platform", "android")
                .header("package", appInfo.packageName)
                .header("version", appInfo.versionName)
                .header("os_version", appInfo.osVersion)
                .header("phone_name", appInfo.phoneName)
                .build());
    }
}
