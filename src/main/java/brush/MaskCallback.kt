package brush

import android.graphics.Bitmap

/** Receives the result mask, or null when there is nothing to build. */
typealias MaskCallback = (Bitmap?) -> Unit
