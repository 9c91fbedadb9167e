/*
 * Small helpers for layer drawing: whether an outline would draw anything, colour text to an ARGB
 * int, and sorting image paths by their prefix.
 */
package app.coroutines;

import android.graphics.Color;

import ixvelio.app.valvotec.screen.editor.main.model.LayerOutline;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static boolean isEmpty(LayerOutline outline) {
        // A blank colour or a width of zero or less counts as no outline.
        return outline == null || outline.getColor() == null || outline.getColor().trim().isEmpty() || outline.getWidth() <= 0;
    }

    public static int parseColor(String color) {
        if (color == null || color.trim().isEmpty()) {
            return Color.TRANSPARENT;
        }
        try {
            // Bad or blank colour text gives transparent instead of throwing.
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    public static boolean isRemoteUrl(String path) {
        // path must be non-null.
        return path.startsWith("http://") || path.startsWith("https://");
    }

    public static boolean isLocalUrl(String path) {
        return path.startsWith("file:") || path.startsWith("content:") || path.startsWith("android.resource:") || path.startsWith("/");
    }
}
