package listener

import ixvelio.app.valvotec.screen.removebg.customview.BrushStroke
import java.util.Stack

/** Told whenever the brush history (undo and redo stacks) changes. */
interface OnBrushChangeListener {
    fun onHistoryChanged(undoStack: Stack<BrushStroke>, redoStack: Stack<BrushStroke>)
}
