/*
 * Adapts a View.OnClickListener into a one-argument Kotlin function, so a plain listener can be
 * passed where a function of View is expected. Each call runs the listener once with the clicked
 * view and returns Unit.
 */
package app.editor.menu;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ViewClickAction extends Lambda implements Function1 {
    public final int kind;
    public final View.OnClickListener clickListener;

    public ViewClickAction(int kind, View.OnClickListener clickListener) {
        // Arity 1 matches the single View argument of invoke.
        super(1);
        this.kind = kind;
        this.clickListener = clickListener;
    }

    // Every kind forwards the click to the listener.
    public final void invokeClick(View view) {
        int kind = this.kind;
        View.OnClickListener clickListener = this.clickListener;
        switch (kind) {
            case 0:
                // A null view throws a NullPointerException here, and the listener is not called.
                Intrinsics.checkNotNullParameter(view, "it");
                clickListener.onClick(view);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                clickListener.onClick(view);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                clickListener.onClick(view);
                return;
        }
    }


    @Override
    public final Object invoke(Object p1) {
        // The argument is cast to View, so any other type throws ClassCastException. Every path
        // returns Unit.
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        switch (kind) {
            case 0:
                invokeClick((View) p1);
                return unit;
            case 1:
                invokeClick((View) p1);
                return unit;
            default:
                invokeClick((View) p1);
                return unit;
        }
    }
}
