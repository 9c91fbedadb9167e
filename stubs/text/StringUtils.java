// Library name kept by the code: kotlin.text.StringsKt.equals(String?, String?, ignoreCase) under an invented holder.
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean equals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
