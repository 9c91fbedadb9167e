package ixvelio.app.valvotec.customview;

/**
 * What a colour strip reports: a tap on its picker entry and a chosen colour ("#RRGGBB"). The
 * strip calls onPickerClick/onColorSelected; listeners implement onOpenColorPicker/onColorPicked.
 */
public interface ColorPickerListener {
    void onOpenColorPicker();

    void onColorPicked(String color);

    default void onPickerClick() {
        onOpenColorPicker();
    }

    default void onColorSelected(String color) {
        onColorPicked(color);
    }
}
