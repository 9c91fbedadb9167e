package app.valvotec.support;

import android.content.Context;

import app.network.auth.ValvoTecApi;

/**
 * Groups the application context with the ValvoTecApi instance, kept here as settings.
 */
public final class AppDependencies {
    public final Context context;
    public final ValvoTecApi settings;

    public AppDependencies(Context context, ValvoTecApi valvoTecApi) {
        this.context = context;
        this.settings = valvoTecApi;
    }
}
