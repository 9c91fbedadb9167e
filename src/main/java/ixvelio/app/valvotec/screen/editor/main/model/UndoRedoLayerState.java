/*
 * Marker type for the states that LayerHistory records for undo and redo.
 */
package ixvelio.app.valvotec.screen.editor.main.model;

public interface UndoRedoLayerState {
}
