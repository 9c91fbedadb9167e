package app.editor.layers;

import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuBackgroundItem;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuImageItem;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLayerState extends LayerState {
    /**
     * Undo/redo entry for an image layer. It keeps the caller's index, and item goes to checkNotNullParameter
     * only after the fields are set.
     */
    public ImageLayerState(EditorMenuImageItem item, LayerChange kind, Integer index, EditorMenuImageItem previousItem) {
        super(item, kind, index, previousItem);
        Intrinsics.checkNotNullParameter(item, "item");
    }

    /**
     * Background items have no layer index, so -1 is stored instead.
     */
    public ImageLayerState(EditorMenuBackgroundItem item, LayerChange kind, EditorMenuBackgroundItem previousItem) {
        super(item, kind, -1, previousItem);
        Intrinsics.checkNotNullParameter(item, "item");
    }
}
