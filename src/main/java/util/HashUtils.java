package util;

/**
 * Folds hash steps into a start value: the steps come as (multiplier, addend) pairs, and a last
 * lone step is a multiplier. combine(h, 31, 0, 31) = (h * 31 + 0) * 31.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int start, int... steps) {
        int result = start;
        for (int i = 0; i < steps.length; i += 2) {
            result *= steps[i];
            if (i + 1 < steps.length) {
                result += steps[i + 1];
            }
        }
        return result;
    }
}
