package ixvelio.app.valvotec.util;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Small view helpers.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Converts dp to whole pixels with the screen density, rounded to the nearest pixel. */
    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Sets the view's click handler: each click hands the clicked view to action. */
    public static void setOnClick(View view, Function1<? super View, ?> action) {
        view.setOnClickListener(action::invoke);
    }

    /** Runs action on the main thread through the view's message queue (after the pending layout). */
    public static void postAction(View view, kotlin.jvm.functions.Function0<?> action) {
        view.post(action::invoke);
    }

    /** Whether a layer has no shadow to draw: none, no colour, or fully transparent. */
    public static boolean hasNoShadow(ixvelio.app.valvotec.screen.editor.main.model.LayerShadow shadow) {
        return shadow == null || shadow.getColor() == null || shadow.getColor().trim().isEmpty() || shadow.getOpacity() <= 0f;
    }

    /** Whether a layer's tint colour is set: a non-blank string (parsed later as "#RRGGBB"). */
    public static boolean hasTintColor(String color) {
        return color != null && !color.trim().isEmpty();
    }
}
