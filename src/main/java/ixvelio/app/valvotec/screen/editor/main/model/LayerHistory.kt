/*
 * Keeps layer states in an undo/redo list whose cursor marks the last applied state, with -1
 * meaning none. undo returns the state at the cursor and then steps back; redo steps forward
 * first.
 */
package ixvelio.app.valvotec.screen.editor.main.model

class LayerHistory {
    private val entries = mutableListOf<UndoRedoLayerState>()
    private var cursor = -1

    fun current(): UndoRedoLayerState? = entries.getOrNull(cursor)

    fun record(state: UndoRedoLayerState) {
        // Drops the undone states after the cursor, so a new record ends the redo branch.
        while (entries.size > cursor + 1) entries.removeAt(entries.size - 1)
        entries.add(state)
        cursor = entries.size - 1
    }

    fun canUndo(): Boolean = cursor >= 0

    fun canRedo(): Boolean = cursor < entries.size - 1

    fun undo(): UndoRedoLayerState? = if (canUndo()) entries[cursor--] else null

    fun redo(): UndoRedoLayerState? = if (canRedo()) entries[++cursor] else null

    fun applied(): List<UndoRedoLayerState> = entries.subList(0, cursor + 1).toList()
}
