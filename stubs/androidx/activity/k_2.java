// Shrinker name for the Context an ActivityResultContract receives; here a ContextWrapper over it.
package androidx.activity;

import android.content.Context;
import android.content.ContextWrapper;

public class k_2 extends ContextWrapper {
    public k_2(Context base) {
        super(base);
    }

    public static k_2 of(Context context) {
        if (context == null || context instanceof k_2) {
            return (k_2) context;
        }
        return new k_2(context);
    }
}
