/*
 * Base for editor undo/redo entries, recording the changed item, the change kind, the item before
 * the change and its index.
 */
package app.editor.layers;

import app.editor.menu.LayerItem;
import ixvelio.app.valvotec.screen.editor.main.model.UndoRedoLayerState;

public abstract class LayerState implements UndoRedoLayerState {
    public final LayerItem item;
    public final LayerChange kind;
    public final LayerItem previousItem;
    /**
     * Boxed; the background-item constructor in ImageLayerState passes -1.
     */
    public final Integer index;

    public LayerState(LayerItem item, LayerChange kind, Integer index, LayerItem previousItem) {
        this.item = item;
        this.kind = kind;
        this.index = index;
        this.previousItem = previousItem;
    }
}
