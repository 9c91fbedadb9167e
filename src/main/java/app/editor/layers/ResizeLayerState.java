package app.editor.layers;

import android.os.Parcelable;

import ixvelio.app.valvotec.screen.editor.main.model.UndoRedoLayerState;
import ixvelio.app.valvotec.screen.editor.resize.ResizeActivity;

/**
 * Undo/redo entry for a resize. It holds only the resize result, with no layer item or index.
 */
public final class ResizeLayerState implements UndoRedoLayerState {
    public final ResizeActivity.ResizeResult result;

    // touches the creator so that ResizeResult is initialized with this class
    static {
        Parcelable.Creator<ResizeActivity.ResizeResult> creator = ResizeActivity.ResizeResult.CREATOR;
    }

    public ResizeLayerState(ResizeActivity.ResizeResult result) {
        this.result = result;
    }
}
