// Library form kept by the code: Kotlin's `value == true` for a Boolean? (Intrinsics.areEqual(value, true)).
package logic;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanUtils {
    private BooleanUtils() {
    }

    public static boolean isTrue(Boolean value) {
        return Intrinsics.areEqual(value, Boolean.TRUE);
    }
}
