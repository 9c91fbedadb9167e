package ixvelio.app.valvotec.screen.removebg.crop

import kotlinx.coroutines.CoroutineScope

/**
 * The given scope is passed on to the collector.
 */
internal suspend fun CropImageFragment.observeCropRatio(value: CoroutineScope) {
    com.bumptech.glide.c_2.A(requireCropViewModel().ratioState, CropRatioCollector(this, value, null))
}
