/*
 * Callback contract for a color picker. Implementers supply onOpenColorPicker and onColorPicked,
 * and the default onPickerClick and onColorSelected pass straight through to those two, so callers
 * can use either pair of names.
 */
package ixvelio.app.valvotec.customview;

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
