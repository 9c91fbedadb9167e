package app.coroutines;

import android.graphics.Color;

import ixvelio.app.valvotec.screen.editor.main.model.LayerOutline;

/**
 * Small colour and path helpers merged under one holder name.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** Whether a layer has no outline to draw: none, no colour, or no width. */
    public static boolean isEmpty(LayerOutline outline) {
        return outline == null || outline.getColor() == null || outline.getColor().trim().isEmpty() || outline.getWidth() <= 0;
    }

    /** "#RRGGBB" / "#AARRGGBB" (or a colour name) as an ARGB int; unset or malformed gives transparent. */
    public static int parseColor(String color) {
        if (color == null || color.trim().isEmpty()) {
            return Color.TRANSPARENT;
        }
        try {
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    /** An http(s) address. */
    public static boolean isRemoteUrl(String path) {
        return path.startsWith("http://") || path.startsWith("https://");
    }

    /** A file on the device: a file/content/resource Uri or an absolute path. */
    public static boolean isLocalUrl(String path) {
        return path.startsWith("file:") || path.startsWith("content:") || path.startsWith("android.resource:") || path.startsWith("/");
    }
}
