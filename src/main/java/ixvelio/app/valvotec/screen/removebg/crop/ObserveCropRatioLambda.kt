/*
 * Hands the crop view model's ratioState to AppHelpers.collectLatest with a CropRatioCollector
 * holding this fragment and the given scope.
 */
package ixvelio.app.valvotec.screen.removebg.crop

import kotlinx.coroutines.CoroutineScope
import ixvelio.app.valvotec.util.AppHelpers

internal suspend fun CropImageFragment.observeCropRatio(value: CoroutineScope) {
    AppHelpers.collectLatest(requireCropViewModel().ratioState, CropRatioCollector(this, value, null))
}
