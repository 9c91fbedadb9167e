package ixvelio.app.valvotec.customview;

import android.animation.ValueAnimator;

import ixvelio.app.valvotec.customview.ProgressView;

/**
 * Animator update listener; kind picks the body. Kind 3 drives ProgressView's
 * indeterminate bar: a segment of a third of the track runs from the left edge to the right one
 * as the animated value goes 0 to 1 (the animator reverses, so it runs back and forth).
 */
public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object owner;
    public final int kind;

    public ProgressAnimatorListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        switch (kind) {
            case 3: {
                ProgressView view = (ProgressView) owner;
                view.animationValue = (Float) animator.getAnimatedValue();
                float width = view.getWidth();
                float segment = width / 3f;
                float left = (width - segment) * view.animationValue;
                view.progressRect.set(left, 0f, left + segment, view.getHeight());
                view.invalidate();
                return;
            }
            default:
                throw new IllegalStateException("ProgressAnimatorListener kind " + kind + " has no body");
        }
    }
}
