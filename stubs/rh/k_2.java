// Shrinker-merged name: lifecycle-runtime-ktx's lifecycleScope (K) and its launchWhenStarted (e); hands on to the real ones.
package rh;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public final class k_2 {
    private final LifecycleCoroutineScope scope;

    private k_2(LifecycleCoroutineScope scope) {
        this.scope = scope;
    }

    /** The owner's lifecycleScope. */
    public static k_2 K(LifecycleOwner owner) {
        return new k_2(LifecycleOwnerKt.getLifecycleScope(owner));
    }

    /** launchWhenStarted: runs block once the owner is at least started. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Job e(Function2 block) {
        return scope.launchWhenStarted(block);
    }
}
