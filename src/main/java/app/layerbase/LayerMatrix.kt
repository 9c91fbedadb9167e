/*
 * Places a layer bitmap on a canvas from its transform info. The bitmap is centred on its own
 * middle and scaled so its width is info.scale of the canvas width. It is then flipped, rotated by
 * degrees, and moved to a position given as fractions of the canvas size.
 */
package app.layerbase

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import ixvelio.app.valvotec.screen.editor.common.LayerTransformInfo
import kotlin.math.roundToInt

object LayerMatrix {
    @JvmStatic
    fun matrixFor(bitmap: Bitmap, canvasWidth: Int, canvasHeight: Int, info: LayerTransformInfo): Matrix {
        // On a 1080-wide canvas, scale 0.5 and a 270 px bitmap give factor 2. With x 0.5 the
        // centre lands at 540. A flip value of -1 mirrors that axis.
        val targetWidth = canvasWidth * info.scale
        val factor = targetWidth / bitmap.width
        return Matrix().apply {
            postTranslate(-bitmap.width / 2f, -bitmap.height / 2f)
            postScale(factor * info.flipX, factor * info.flipY)
            postRotate(info.rotation)
            postTranslate(info.x * canvasWidth, info.y * canvasHeight)
        }
    }

    @JvmStatic
    fun draw(canvas: Canvas, bitmap: Bitmap, info: LayerTransformInfo, width: Int, height: Int) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // Alpha runs from 0 to 1 and maps to 0–255 after clamping, so 0.5 gives 128.
        paint.alpha = (info.alpha * 255).roundToInt().coerceIn(0, 255)
        canvas.drawBitmap(bitmap, matrixFor(bitmap, width, height, info), paint)
    }

    @JvmStatic
    fun contains(bitmap: Bitmap, canvasWidth: Int, canvasHeight: Int, info: LayerTransformInfo, px: Float, py: Float): Boolean {
        val inverse = Matrix()
        // A scale of zero makes the matrix singular, so that layer is never hit.
        if (!matrixFor(bitmap, canvasWidth, canvasHeight, info).invert(inverse)) return false
        val point = floatArrayOf(px, py)
        inverse.mapPoints(point)
        // The point is mapped back into bitmap pixels, so transparent pixels inside the bounds
        // still count as hits.
        return RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()).contains(point[0], point[1])
    }
}
