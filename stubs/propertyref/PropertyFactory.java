// Library form kept by the code: kotlin.jvm.internal.Reflection.mutableProperty1(MutablePropertyReference1Impl(...)),
// outlined by the shrinker with the reflection factory passed in.
package propertyref;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KMutableProperty1;

public final class PropertyFactory {
    private PropertyFactory() {
    }

    public static KMutableProperty1 create(Class owner, String name, String signature, int flags, internal.ReflectionFactory factory) {
        return factory.mutableProperty1(new MutablePropertyReference1Impl(owner, name, signature, flags));
    }
}
