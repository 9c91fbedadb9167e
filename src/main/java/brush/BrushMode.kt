package brush

/** What a brush stroke does to the mask: ERASE clears it, RESTORE paints it back. */
enum class BrushMode { ERASE, RESTORE }
