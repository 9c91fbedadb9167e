/*
 * Epoxy controller for a color chooser row: an optional picker button followed by one item per
 * color string, with the current selection highlighted. Its five settings (selection, callbacks,
 * colors, icon size, picker switch) live in ObservableDelegate instances, each tied to its slot in
 * the static property reference table by the index passed at construction. buildModels reads those
 * settings. Clicks flow back through the static bridge methods into private handlers that update
 * the selection and notify the ColorPickerListener, if one is set.
 */
package ixvelio.app.valvotec.customview;

import android.view.View;

import listeners.ColorPickerLambda;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.ReadWriteProperty;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class ColorEpoxyController extends EpoxyController {
    /**
     * Property references by index: 0 selected item, 1 callbacks, 2 colors, 3 icon size, 4 picker
     * switch. Every getter and setter passes the matching entry to its delegate, and the same
     * index is given to the ObservableDelegate constructors.
     */
    static final KProperty[] delegatedProperties;
    public static final int $stable;

    /**
     * Selection and callbacks start as null, so at first no item is highlighted and clicks notify
     * nobody.
     */
    private final ReadWriteProperty selectedItemDelegate = new ObservableDelegate(null, this, 0);
    private final ReadWriteProperty callbacksDelegate = new ObservableDelegate(null, this, 1);
    private final ReadWriteProperty colorsDelegate;
    private final ReadWriteProperty iconSizeDpDelegate;
    private final ReadWriteProperty enablePickerDelegate;

    static {
        KProperty[] properties = new KProperty[5];
        MutablePropertyReference1Impl selected = new MutablePropertyReference1Impl(
                ColorEpoxyController.class,
                "selectedItem",
                "getSelectedItem()Ljava/lang/String;",
                0);
        properties[0] = selected;
        properties[1] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                ColorEpoxyController.class,
                "callbacks",
                "getCallbacks()Lsnapedit/app/valvotec/customview/ColorEpoxyController$Callbacks;",
                0));
        properties[2] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                ColorEpoxyController.class,
                "colors",
                "getColors()Ljava/util/List;",
                0));
        properties[3] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                ColorEpoxyController.class,
                "iconSizeDp",
                "getIconSizeDp()F",
                0));
        properties[4] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                ColorEpoxyController.class,
                "enablePicker",
                "getEnablePicker()Z",
                0));
        delegatedProperties = properties;
        $stable = 8;
    }

    /**
     * Remaining defaults: no colors, 32 dp icons and the picker shown.
     */
    public ColorEpoxyController() {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.colorsDelegate = new ObservableDelegate(emptyList, this, 2);
        this.iconSizeDpDelegate = new ObservableDelegate(Float.valueOf(32.0f), this, 3);
        this.enablePickerDelegate = new ObservableDelegate(Boolean.TRUE, this, 4);
    }

    /**
     * Public bridge into the private click handler; only the controller argument is used further
     * on.
     */
    public static void onColorPickerClick(ColorEpoxyController controller, ColorPickerModel model, ColorPickerHolder holder, View view, int position) {
        handleColorPickerClick(controller, model, holder, view, position);
    }

    /**
     * Builds the picker model with a constant id, so there is at most one per build. verifyUnbound
     * is called before each attribute write, following Epoxy's rule that a model may not change
     * once it has been added.
     */
    private final void colorPickerView() {
        ColorPickerModel model = new ColorPickerModel();
        model.id("color_picker_item");
        float size = getIconSizeDp();
        model.verifyUnbound();
        model.iconSizeDp = size;
        ColorPickerLambda listener = new ColorPickerLambda(this, 0);
        model.verifyUnbound();
        model.clickListener = new WrappedEpoxyModelClickListener<>(listener);
        add(model);
    }

    private static final void handleColorPickerClick(ColorEpoxyController controller, ColorPickerModel model, ColorPickerHolder holder, View view, int position) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        // A null listener makes the picker click a no-op.
        ColorPickerListener callbacks = controller.getCallbacks();
        if (callbacks != null) {
            callbacks.onPickerClick();
        }
    }

    private final void colorViews() {
        // An empty list adds no models and skips the loop.
        if (getColors().isEmpty()) {
            return;
        }
        for (String color : getColors()) {
            ColorItemModel model = new ColorItemModel();
            // The color string doubles as the model id, so ids are unique only when the list has
            // no duplicates.
            model.id(color);
            // Example: with colors [red, blue] and selectedItem blue, only the second model is
            // selected; a null selection highlights none.
            boolean selected = Intrinsics.areEqual(color, getSelectedItem());
            model.verifyUnbound();
            model.selected = selected;
            if (color == null) {
                throw new IllegalArgumentException("color cannot be null");
            }
            // Marks the required color attribute as set, after the null check above.
            model.assignedBits.set(0);
            model.verifyUnbound();
            model.color = color;
            float size = getIconSizeDp();
            model.verifyUnbound();
            model.iconSizeDp = size;
            ColorClickListener listener = new ColorClickListener(1, this, color);
            model.verifyUnbound();
            model.clickListener = new WrappedEpoxyModelClickListener<>(listener);
            add(model);
        }
    }

    /**
     * The selection is updated before the listener runs, so a listener reading getSelectedItem
     * sees the new color; without a listener only the selection changes.
     */
    private static final void handleColorClick(ColorEpoxyController controller, String color, ColorItemModel model, ColorItemHolder holder, View view, int position) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(color, "$it");
        controller.setSelectedItem(color);
        ColorPickerListener callbacks = controller.getCallbacks();
        if (callbacks != null) {
            callbacks.onColorSelected(color);
        }
    }

    public static void onColorClick(ColorEpoxyController controller, String color, ColorItemModel model, ColorItemHolder holder, View view, int position) {
        handleColorClick(controller, color, model, holder, view, position);
    }

    @Override
    public void buildModels() {
        // The picker is added first, so it comes before the colors.
        if (getEnablePicker()) {
            colorPickerView();
        }
        colorViews();
    }

    public final ColorPickerListener getCallbacks() {
        return (ColorPickerListener) this.callbacksDelegate.getValue(this, delegatedProperties[1]);
    }

    public final List<String> getColors() {
        return (List<String>) this.colorsDelegate.getValue(this, delegatedProperties[2]);
    }

    public final boolean getEnablePicker() {
        return (Boolean) this.enablePickerDelegate.getValue(this, delegatedProperties[4]);
    }

    public final float getIconSizeDp() {
        // Stored as a boxed Float and read through Number to get the primitive.
        return ((Number) this.iconSizeDpDelegate.getValue(this, delegatedProperties[3])).floatValue();
    }

    public final String getSelectedItem() {
        return (String) this.selectedItemDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void setCallbacks(ColorPickerListener listener) {
        this.callbacksDelegate.setValue(this, delegatedProperties[1], listener);
    }

    public final void setColors(List<String> value) {
        // Colors must be non-null; pass an empty list to clear them.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.colorsDelegate.setValue(this, delegatedProperties[2], value);
    }

    public final void setEnablePicker(boolean enabled) {
        this.enablePickerDelegate.setValue(this, delegatedProperties[4], enabled);
    }

    public final void setIconSizeDp(float size) {
        this.iconSizeDpDelegate.setValue(this, delegatedProperties[3], size);
    }

    public final void setSelectedItem(String value) {
        this.selectedItemDelegate.setValue(this, delegatedProperties[0], value);
    }
}
