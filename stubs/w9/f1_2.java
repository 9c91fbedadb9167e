// Shrinker-merged name: kotlin.jvm.internal.Intrinsics' checks (static members, handing on to the real ones)
// and the ActivityResultContract base the program's contracts extend (w = createIntent, Q = parseResult
// with its arguments in (Intent, int) order, G = getSynchronousResult).
package w9;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

public abstract class f1_2 extends ActivityResultContract<Object, Object> {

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

    public abstract Intent w(androidx.activity.k_2 context, Object input);

    public abstract Object Q(Intent intent, int resultCode);

    public androidx.fragment.app.t_2 G(androidx.activity.k_2 context, Object input) {
        return null;
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        return w(androidx.activity.k_2.of(context), input);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return Q(intent, resultCode);
    }

    @Override
    public final SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        androidx.fragment.app.t_2 result = G(androidx.activity.k_2.of(context), input);
        return result == null ? null : new SynchronousResult<>(result.a);
    }
}
