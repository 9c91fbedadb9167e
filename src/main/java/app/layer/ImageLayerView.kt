/*
 * Shows one image item as an editor layer and renders it for output. setData stores the item,
 * loads its uri through Coil into a ScaledBitmapTarget capped at the screen width, darkens sample
 * images or tints the others, and passes the result to setWrapperBitmap. drawLayer reuses the base
 * drawing when the cached bitmap is at least as wide as the canvas; otherwise drawWithLayers
 * reloads the image at the canvas width and draws shadow, outline and image itself. Shadow and
 * outline are set in a separate coroutine after a short delay.
 */
package app.layer

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.core.graphics.applyCanvas
import androidx.core.view.isVisible
import app.layerbase.LayerBaseView
import app.layerbase.LayerMatrix
import coil.Coil
import coil.request.ImageRequest
import coil.size.Precision
import coil.size.Scale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.valvotec.util.ViewUtils
import scope.ViewScopes

class ImageLayerView(context: Context) : LayerBaseView(context, null, 0) {

    /**
     * Last item given to setData; drawWithLayers draws nothing while it is null.
     */
    private var item: EditorMenuImageItem? = null

    override suspend fun drawLayer(canvas: Canvas) {
        // Example: a 1080-wide cached bitmap serves a 1080-wide canvas, but a 2160-wide canvas
        // falls through to a full-size reload.
        if (getBitmap() != null && canvas.width <= getBitmap()!!.width) {
            super.drawLayer(canvas)
        } else {
            drawWithLayers(canvas)
        }
    }

    suspend fun drawWithLayers(g: Canvas) {
        // Returns without drawing when there is no item, its uri is null, or the load fails.
        val item = item ?: return
        val uri = item.uri ?: return
        val context = context
        val width = g.width
        val bitmap = suspendCancellableCoroutine<Bitmap?> { continuation ->
            val request = ImageRequest.Builder(context).apply {
                data(uri)
                scale(Scale.FILL)
                precision(Precision.EXACT)
                // Caps the decoded width at the canvas width rather than the screen width.
                target(ScaledBitmapTarget(continuation, width, continuation))
            }.build()
            Coil.imageLoader(context).enqueue(request)
        } ?: return
        val color = this.item?.color
        // SRC_IN keeps each pixel's alpha but replaces its colour with the item colour, drawn onto
        // a new ARGB_8888 bitmap of the same size.
        val bitmapFinal = if (ViewUtils.hasTintColor(color)) {
            val paint = Paint().apply {
                colorFilter = PorterDuffColorFilter(Color.parseColor(color!!), PorterDuff.Mode.SRC_IN)
            }
            bitmap.width.let {
                bitmap.height.let { it1 ->
                    Bitmap.createBitmap(
                        it,
                        it1,
                        Bitmap.Config.ARGB_8888
                    )
                }
            }.applyCanvas {
                drawBitmap(bitmap, 0f, 0f, paint)
            }
        } else {
            bitmap
        }
        // Order sets stacking: shadow first, then outline, then the image on top, all on the same
        // canvas.
        shadowView.drawLayer(g)
        outlineView.drawLayer(g)
        LayerMatrix.draw(g, bitmapFinal, mainView.transformInfo, g.width, g.height)
        // When no tint applies, this recycles the loaded bitmap itself.
        bitmapFinal.recycle()
    }

    fun setData(item: EditorMenuImageItem) {
        this.item = item
        setSample(item.isSample)
        val uri = item.uri
        val color = item.color
        val withSample = item.isSample
        // Item values are read into locals first, so this coroutine uses the ones passed to this
        // call.
        ViewScopes.scopeOf(this).launch {
            val bitmap = suspendCancellableCoroutine<Bitmap?> { continuation ->
                val request = ImageRequest.Builder(context).apply {
                    data(uri)
                    scale(Scale.FILL)
                    precision(Precision.EXACT)
                    target(ScaledBitmapTarget(continuation, screenWidth, continuation))
                }.build()
                Coil.imageLoader(context).enqueue(request)
            }
            // A failed load yields null and leaves the current bitmap unchanged.
            bitmap?.let {
                val bitmapFinal = if (withSample) {
                    // Darken sample images
                    val matrix = ColorMatrix(
                        floatArrayOf(
                            1f, 0f, 0f, 0f, -120f,
                            0f, 1f, 0f, 0f, -120f,
                            0f, 0f, 1f, 0f, -120f,
                            0f, 0f, 0f, 1f, 0f
                        )
                    )
                    // Shifts each colour channel by -120 and clamps it, e.g. 200,150,100 becomes
                    // 80,30,0; alpha is unchanged and the source config is kept, or ARGB_8888 when
                    // it has none.
                    Bitmap.createBitmap(
                        it.width,
                        it.height,
                        it.config ?: Bitmap.Config.ARGB_8888
                    ).applyCanvas {
                        val paint = Paint().apply {
                            colorFilter = ColorMatrixColorFilter(matrix)
                        }
                        drawBitmap(it, 0f, 0f, paint)
                    }
                } else {
                    if (ViewUtils.hasTintColor(color)) {
                        val paint = Paint().apply {
                            colorFilter =
                                PorterDuffColorFilter(Color.parseColor(color!!), PorterDuff.Mode.SRC_IN)
                        }
                        it.width.let { w ->
                            it.height.let { h ->
                                Bitmap.createBitmap(
                                    w,
                                    h,
                                    Bitmap.Config.ARGB_8888
                                )
                            }
                        }.applyCanvas {
                            drawBitmap(it, 0f, 0f, paint)
                        }
                    } else {
                        it
                    }
                }
                setWrapperBitmap(bitmapFinal)
            }
        }

        // Transform, lock and visibility are applied without waiting for the image load.
        setTransform(item.transformInfo)
        isEnabled = !item.isLocked
        visibility = if (item.isShow) VISIBLE else GONE
        // Runs on the IO dispatcher after 100 ms, independently of the image coroutine, so either
        // may finish first.
        ViewScopes.scopeOf(this).launch(Dispatchers.IO) {
            delay(100)
            val shadow = item.shadow
            setShadow(shadow)
            setOutline(item.outline)
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // The replace hint shows only on an unselected sample layer.
        binding.tapToReplace.isVisible = !selected && isSample
    }

    companion object {
        /**
         * Read once when the class loads, so later changes to the display width are not picked up.
         */
        val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels
    }
}
