package app.editor.layers;

import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuBackgroundItem;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuImageItem;
import w9.f1_2;

public final class ImageLayerState extends LayerState {
    /**
     * Undo/redo entry for an image layer. It keeps the caller's index, and item goes to f1_2.o
     * only after the fields are set.
     */
    public ImageLayerState(EditorMenuImageItem item, LayerChange kind, Integer index, EditorMenuImageItem previousItem) {
        super(item, kind, index, previousItem);
        f1_2.o(item, "item");
    }

    /**
     * Background items have no layer index, so -1 is stored instead.
     */
    public ImageLayerState(EditorMenuBackgroundItem item, LayerChange kind, EditorMenuBackgroundItem previousItem) {
        super(item, kind, -1, previousItem);
        f1_2.o(item, "item");
    }
}
