package ixvelio.app.valvotec.screen.removebg.customview

import android.graphics.Path
import android.graphics.PointF
import brush.BrushMode

/**
 * One brush stroke: its mode, its width and its points, all in the source bitmap's pixels, so the
 * stroke can be replayed at any display size.
 */
class BrushStroke(val mode: BrushMode, val size: Float) {
    val points = mutableListOf<PointF>()

    /** The stroke as a path scaled by [scale]; a single point becomes a dab. */
    fun toPath(scale: Float): Path {
        val path = Path()
        points.forEachIndexed { i, p ->
            if (i == 0) path.moveTo(p.x * scale, p.y * scale) else path.lineTo(p.x * scale, p.y * scale)
        }
        if (points.size == 1) path.lineTo(points[0].x * scale + 0.1f, points[0].y * scale)
        return path
    }
}
