package ixvelio.app.valvotec.screen.removebg.crop

import android.graphics.Rect

/** Where the crop stands: nothing yet, working, saved at a path, or failed. */
sealed class CropState {
    object Idle : CropState()
    object Cropping : CropState()
    data class Saved(val path: String, val cropRect: Rect) : CropState()
    object Failed : CropState()
}
