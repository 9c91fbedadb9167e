// Shrinker-merged static holder: m = whether a layer's tint colour is set, as ImageLayerView reads it.
package hh;

public final class g_2 {
    private g_2() {
    }

    /** Whether a layer's tint colour is set: a non-blank string (parsed later as "#RRGGBB"). */
    public static boolean m(String color) {
        return color != null && !color.trim().isEmpty();
    }
}
