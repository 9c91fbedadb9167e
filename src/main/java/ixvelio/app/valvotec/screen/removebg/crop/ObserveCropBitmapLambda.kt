package ixvelio.app.valvotec.screen.removebg.crop

import collector.FragmentCollector

/**
 * The collector is built with this fragment and 1.
 */
internal suspend fun CropImageFragment.observeCropBitmap() {
    com.bumptech.glide.c_2.A(requireCropViewModel().bitmapEvents, FragmentCollector(this, 1))
}
