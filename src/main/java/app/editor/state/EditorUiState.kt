/*
 * Editor screen state, either idle or saving, as two singletons.
 */
package app.editor.state

sealed class EditorUiState

object IdleEditorUiState : EditorUiState()

object SavingEditorUiState : EditorUiState()
