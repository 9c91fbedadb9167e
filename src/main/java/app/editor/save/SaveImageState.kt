package app.editor.save

import ixvelio.app.valvotec.data.SaveImageResult

/** The editor's last save: its result (the saved image's Uri) and whether it was saved. */
data class SaveImageState(val result: SaveImageResult?, val isSaved: Boolean)
