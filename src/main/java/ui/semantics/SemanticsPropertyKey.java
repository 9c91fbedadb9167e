/*
 * Named key for a semantics property that carries a merge policy function. When used as a Kotlin
 * property delegate, setValue stores a value under this key in the receiver's configuration.
 */
package ui.semantics;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Intrinsics;

public final class SemanticsPropertyKey {
    public final String name;
    public final kotlin.jvm.functions.Function2<Object, Object, Object> mergePolicy;

    public SemanticsPropertyKey(String name, kotlin.jvm.functions.Function2<Object, Object, Object> mergePolicy) {
        // Only mergePolicy is required; name may be null, and toString then prints "null".
        Intrinsics.checkNotNullParameter(mergePolicy, "mergePolicy");
        this.name = name;
        this.mergePolicy = mergePolicy;
    }

    /**
     * thisRef must be a SemanticsConfiguration at run time or the cast throws. property is checked but otherwise
     * unused.
     */
    public final void setValue(SemanticsPropertyReceiver thisRef, kotlin.reflect.KProperty<?> property, Object obj) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        ((SemanticsConfiguration) thisRef).set(this, obj);
    }

    @Override
    public final String toString() {
        // Shows only the name; the merge policy is not printed.
        return "SemanticsPropertyKey: " + this.name;
    }
}
