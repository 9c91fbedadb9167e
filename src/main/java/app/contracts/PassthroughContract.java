/*
 * Launches the given Intent unchanged and hands back the result code and data intent wrapped in an
 * ActivityResult.
 */
package app.contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

public final class PassthroughContract extends ActivityResultContract<Object, Object> {
    @Override
    public final Object parseResult(int i, Intent intent) {
        return new ActivityResult(i, intent);
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Input must be an Intent; anything else fails this cast with ClassCastException.
        Intent intent = (Intent) input;
        return intent;
    }
}
