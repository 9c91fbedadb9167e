/*
 * Holds a save result, which may be null, and a saved flag.
 */
package app.editor.save

import ixvelio.app.valvotec.data.SaveImageResult

data class SaveImageState(val result: SaveImageResult?, val isSaved: Boolean)
