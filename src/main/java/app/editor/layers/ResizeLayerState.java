package app.editor.layers;

import ixvelio.app.valvotec.screen.editor.main.model.UndoRedoLayerState;
import ixvelio.app.valvotec.screen.editor.resize.ResizeActivity;

/**
 * Undo/redo entry for a resize. It holds only the resize result, with no layer item or index.
 */
public final class ResizeLayerState implements UndoRedoLayerState {
    public final ResizeActivity.ResizeResult result;

    // touches the creator so that ResizeResult is initialized with this class
    static {
    }

    public ResizeLayerState(ResizeActivity.ResizeResult result) {
        this.result = result;
    }
}
