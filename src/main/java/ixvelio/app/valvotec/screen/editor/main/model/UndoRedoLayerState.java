package ixvelio.app.valvotec.screen.editor.main.model;

/**
 * One entry of the editor's undo/redo history (layer changes and resizes).
 */
public interface UndoRedoLayerState {
}
