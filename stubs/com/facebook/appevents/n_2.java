// Shrinker-merged helper holder (not Facebook's): g = Koin's Scope.androidApplication() (org.koin.android.ext.koin.ModuleExtKt), p = compareValues.
package com.facebook.appevents;

import android.app.Application;

import org.koin.android.ext.koin.ModuleExtKt;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.layerbase.LayerMatrix;
import ixvelio.app.valvotec.screen.editor.common.LayerTransformInfo;

public final class n_2 {
    private n_2() {
    }

    /** kotlin.comparisons' compareValues: nulls first, then natural order. */
    public static int p(Integer first, Integer second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    public static Application g(wj.b_2 scope) {
        return ModuleExtKt.androidApplication(scope.scope);
    }

    /** Draws a layer bitmap onto the canvas by the layer's transform (position, scale, rotation, flips, alpha). */
    public static void v(Canvas canvas, Bitmap bitmap, LayerTransformInfo transformInfo) {
        LayerMatrix.draw(canvas, bitmap, transformInfo, canvas.getWidth(), canvas.getHeight());
    }
}
