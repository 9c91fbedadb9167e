package app.contracts;

import android.content.Intent;

import androidx.activity.k_2;
import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.Intrinsics;

import w9.f1_2;

/**
 * Launches the given Intent unchanged and returns its result code and data in an ActivityResult
 * without checking the code.
 */
public final class PassthroughContract extends f1_2 {
    @Override
    public final Object Q(Intent intent, int i) {
        return new ActivityResult(i, intent);
    }

    @Override
    public final Intent w(k_2 context, Object input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = (Intent) input;
        return intent;
    }
}
