/*
 * Undo/redo entry for a text layer; fields are stored by the base constructor before item is
 * checked, so a null item throws afterwards.
 */
package app.editor.layers;

import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuTextItem;

import kotlin.jvm.internal.Intrinsics;

public final class TextLayerState extends LayerState {
    public TextLayerState(EditorMenuTextItem item, LayerChange kind, Integer index, EditorMenuTextItem previousItem) {
        super(item, kind, index, previousItem);
        Intrinsics.checkNotNullParameter(item, "item");
    }
}
