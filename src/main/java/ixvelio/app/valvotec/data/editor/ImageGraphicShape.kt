package ixvelio.app.valvotec.data.editor

// One shape of the editor's graphic lists (getImageGraphics).
data class ImageGraphicShape(val id: String? = null, val name: String? = null, val url: String? = null)
