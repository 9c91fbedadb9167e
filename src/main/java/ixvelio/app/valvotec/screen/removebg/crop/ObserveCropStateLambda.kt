/*
 * Hands the crop view model's cropState to AppHelpers.collectLatest with a CropStateCollector
 * bound to this fragment.
 */
package ixvelio.app.valvotec.screen.removebg.crop

import ixvelio.app.valvotec.util.AppHelpers

internal suspend fun CropImageFragment.observeCropState() {
    AppHelpers.collectLatest(requireCropViewModel().cropState, CropStateCollector(this, null))
}
