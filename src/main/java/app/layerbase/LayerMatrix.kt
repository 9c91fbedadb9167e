package app.layerbase

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import ixvelio.app.valvotec.screen.editor.common.LayerTransformInfo

/** The matrix that places a layer bitmap on a canvas of the given size by its transform. */
object LayerMatrix {
    @JvmStatic
    fun matrixFor(bitmap: Bitmap, canvasWidth: Int, canvasHeight: Int, info: LayerTransformInfo): Matrix {
        val targetWidth = canvasWidth * info.scale
        val factor = targetWidth / bitmap.width
        return Matrix().apply {
            postTranslate(-bitmap.width / 2f, -bitmap.height / 2f)
            postScale(factor * info.flipX, factor * info.flipY)
            postRotate(info.rotation)
            postTranslate(info.x * canvasWidth, info.y * canvasHeight)
        }
    }

    /** Whether canvas point (px, py) falls on the layer's bitmap. */
    @JvmStatic
    fun contains(bitmap: Bitmap, canvasWidth: Int, canvasHeight: Int, info: LayerTransformInfo, px: Float, py: Float): Boolean {
        val inverse = Matrix()
        if (!matrixFor(bitmap, canvasWidth, canvasHeight, info).invert(inverse)) return false
        val point = floatArrayOf(px, py)
        inverse.mapPoints(point)
        return RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()).contains(point[0], point[1])
    }
}
