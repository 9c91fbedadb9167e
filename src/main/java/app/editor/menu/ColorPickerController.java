/*
 * Routes a color-picker widget's two callbacks to one callback that receives the chosen color
 * string. Opening the picker needs the view's context to be an AppCompatActivity, because its
 * support fragment manager is what gets passed on. The callback is handed on wrapped in an
 * IndexedLambda, and direct picks invoke it at once.
 */
package app.editor.menu;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import config.ApiConfig;
import lambdas.IndexedLambda;
import ixvelio.app.valvotec.customview.ColorPickerListener;

public final class ColorPickerController implements ColorPickerListener {
    public final Function1 onColorSelected;
    public final LayerOptionsView view;

    public ColorPickerController(Function1 onColorSelected, LayerOptionsView view) {
        this.onColorSelected = onColorSelected;
        this.view = view;
    }

    @Override
    public final void onOpenColorPicker() {
        Context context = view.getContext();
        AppCompatActivity activity;
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        } else {
            activity = null;
        }
        // If the view is hosted by a context that is not an AppCompatActivity instance, the
        // request is dropped without showing anything.
        if (activity == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        ApiConfig.openColorPicker(fragmentManager, activity, new IndexedLambda(10, onColorSelected));
    }

    @Override
    public final void onColorPicked(String color) {
        // A null color throws a NullPointerException here, before the callback runs.
        Intrinsics.checkNotNullParameter(color, "color");
        onColorSelected.invoke(color);
    }
}
