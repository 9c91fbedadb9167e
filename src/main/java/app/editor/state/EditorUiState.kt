package app.editor.state

/** What the layer editor is busy with. */
sealed class EditorUiState

/** Nothing running: the editor takes input. */
object IdleEditorUiState : EditorUiState()

/** A save is rendering and writing the design. */
object SavingEditorUiState : EditorUiState()
