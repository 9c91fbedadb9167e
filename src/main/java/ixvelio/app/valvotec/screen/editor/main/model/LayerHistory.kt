package ixvelio.app.valvotec.screen.editor.main.model

/**
 * The editor's undo/redo history: the entries done so far up to the current one, and those undone
 * after it (dropped when a new change is recorded).
 */
class LayerHistory {
    private val entries = mutableListOf<UndoRedoLayerState>()
    private var cursor = -1

    /** The last entry applied, or null before any change (or after undoing all). */
    fun current(): UndoRedoLayerState? = entries.getOrNull(cursor)

    fun record(state: UndoRedoLayerState) {
        while (entries.size > cursor + 1) entries.removeAt(entries.size - 1)
        entries.add(state)
        cursor = entries.size - 1
    }

    fun canUndo(): Boolean = cursor >= 0

    fun canRedo(): Boolean = cursor < entries.size - 1

    /** Steps back: the entry to revert, or null when there is none. */
    fun undo(): UndoRedoLayerState? = if (canUndo()) entries[cursor--] else null

    /** Steps forward again: the entry to re-apply, or null when there is none. */
    fun redo(): UndoRedoLayerState? = if (canRedo()) entries[++cursor] else null

    /** The entries applied, oldest first. */
    fun applied(): List<UndoRedoLayerState> = entries.subList(0, cursor + 1).toList()
}
