package editor

/** Touch state of the brush editor: NONE, TOUCH (one finger paints) or DRAG (a second finger). */
enum class EditMode { NONE, TOUCH, DRAG }
