package utils;

/** Boolean helpers for nullable flags. */
public final class BooleanUtils {
    private BooleanUtils() {
    }

    /** True only for a non-null TRUE; null counts as false. */
    public static boolean isTrue(Boolean value) {
        return value != null && value;
    }
}
