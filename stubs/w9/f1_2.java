// Shrinker-merged name: kotlin.jvm.internal.Intrinsics' checks (static members, handing on to the real ones).
package w9;

import kotlin.jvm.internal.Intrinsics;

public abstract class f1_2 {

    /** checkNotNullParameter */
    public static void o(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue */
    public static void n(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual */
    public static boolean h(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull */
    public static void l(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** throwUninitializedPropertyAccessException */
    public static void X(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** CoroutineContext.Element.plus: adds context to the single-element context element. */
    public static hh.k_2 R(hh.h_2 element, hh.k_2 context) {
        return hh.g_2.plus(element, context);
    }
}
