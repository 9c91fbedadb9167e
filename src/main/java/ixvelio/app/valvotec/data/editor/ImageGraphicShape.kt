package ixvelio.app.valvotec.data.editor

/** One graphic shape of the editor's shape lists (getImageGraphics): its name and the image it draws. */
data class ImageGraphicShape(
    val id: String? = null,
    val name: String? = null,
    val url: String? = null,
)
