package ixvelio.app.valvotec.screen.removebg.crop

/** A crop ratio: free, the image's own, or a fixed width:height. */
sealed interface Ratio

enum class FixedRatio : Ratio { FREE, ORIGINAL }

data class AspectRatio(val width: Int, val height: Int) : Ratio

/** The ratios the crop screen offers, in list order. */
val CROP_RATIOS: List<Ratio> = listOf(
    FixedRatio.FREE, FixedRatio.ORIGINAL, AspectRatio(1, 1), AspectRatio(4, 5), AspectRatio(3, 4),
    AspectRatio(9, 16), AspectRatio(16, 9),
)
