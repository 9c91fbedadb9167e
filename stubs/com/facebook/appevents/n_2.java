// Shrinker-merged helper holder (not Facebook's): g = Koin's Scope.androidApplication() (org.koin.android.ext.koin.ModuleExtKt).
package com.facebook.appevents;

import android.app.Application;

import org.koin.android.ext.koin.ModuleExtKt;

public final class n_2 {
    private n_2() {
    }

    public static Application g(wj.b_2 scope) {
        return ModuleExtKt.androidApplication(scope.scope);
    }
}
