package ixvelio.app.valvotec.screen.removebg.crop

/**
 * Pairs the crop state with a collector bound to this fragment.
 */
internal suspend fun CropImageFragment.observeCropState() {
    com.bumptech.glide.c_2.A(requireCropViewModel().cropState, CropStateCollector(this, null))
}
