/*
 * Kotlin property delegate that holds one value and asks an EpoxyController to rebuild its models
 * when a write changes that value. Reads return the stored value. A write stores the new value
 * first and then compares it with the old one using equals, so a build started by
 * requestModelBuild already sees the new value.
 */
package ixvelio.app.valvotec.customview;

import com.airbnb.epoxy.EpoxyController;

import kotlin.reflect.KProperty;
import kotlin.properties.ReadWriteProperty;

public final class ObservableDelegate implements ReadWriteProperty<Object, Object> {
    private Object value;
    private final EpoxyController controller;
    public final int slot;

    public ObservableDelegate(Object initialValue, EpoxyController controller, int slot) {
        this.value = initialValue;
        this.controller = controller;
        this.slot = slot;
    }

    @Override
    public Object getValue(Object thisRef, KProperty<?> property) {
        return value;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, Object newValue) {
        Object old = value;
        value = newValue;
        // Null-safe inequality. Null to null, or to an equal value, starts no rebuild; null to
        // "a", or "a" to "b", does.
        if (old == null ? newValue != null : !old.equals(newValue)) {
            controller.requestModelBuild();
        }
    }
}
