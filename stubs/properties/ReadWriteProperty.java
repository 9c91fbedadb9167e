// Library name kept by the code: kotlin.properties.ReadWriteProperty, with setValue's arguments in the
// (thisRef, value, property) order the code calls; it hands on to the real (thisRef, property, value).
package properties;

import kotlin.reflect.KProperty;

public interface ReadWriteProperty<T, V> extends kotlin.properties.ReadWriteProperty<T, V> {
    default void setValue(T thisRef, V value, KProperty<?> property) {
        setValue(thisRef, property, value);
    }
}
