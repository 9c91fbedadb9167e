package ui.semantics;

import ui.semantics.h_2;
import ui.semantics.s_2;

import kotlin.jvm.internal.Intrinsics;

public final class SemanticsPropertyKey {
    public final String name;
    public final kotlin.jvm.functions.Function2<Object, Object, Object> mergePolicy;

    /**
     * Only mergePolicy is checked; name may be null.
     */
    public SemanticsPropertyKey(String name, kotlin.jvm.functions.Function2<Object, Object, Object> mergePolicy) {
        Intrinsics.checkNotNullParameter(mergePolicy, "mergePolicy");
        this.name = name;
        this.mergePolicy = mergePolicy;
    }

    /**
     * thisRef must be an h_2 at run time or the cast throws. property is checked but otherwise
     * unused.
     */
    public final void setValue(s_2 thisRef, kotlin.reflect.KProperty<?> property, Object obj) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        ((h_2) thisRef).f(this, obj);
    }

    @Override
    public final String toString() {
        return "SemanticsPropertyKey: " + this.name;
    }
}
