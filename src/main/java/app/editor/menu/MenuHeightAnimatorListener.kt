/*
 * Sets a view's height from each frame of an Int ValueAnimator and runs the callback once a frame
 * hits the target.
 */
package app.editor.menu

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

class MenuHeightAnimatorListener(
    private val view: View,
    private val targetHeight: Int,
    private val callback: () -> Unit,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val intValue = valueAnimator.animatedValue as Int
        val layoutParams = view.layoutParams as ViewGroup.LayoutParams
        layoutParams.height = intValue
        view.layoutParams = layoutParams

        // Exact match: an animation cancelled before reaching targetHeight never runs the
        // callback.
        if (intValue == targetHeight) {
            callback.invoke()
        }
    }
}
