/*
 * Hands the crop view model's bitmapEvents to AppHelpers.collectLatest with a FragmentCollector
 * bound to this fragment.
 */
package ixvelio.app.valvotec.screen.removebg.crop

import collector.FragmentCollector
import ixvelio.app.valvotec.util.AppHelpers

internal suspend fun CropImageFragment.observeCropBitmap() {
    AppHelpers.collectLatest(requireCropViewModel().bitmapEvents, FragmentCollector(this, 1))
}
