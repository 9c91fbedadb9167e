/*
 * Detaches itself on the first layout change it receives, so it acts at most once. Only kind 3
 * then sets the held view, which need not be the one laid out, to GONE.
 */
package ixvelio.app.valvotec.screen.removebg.customview;

import android.view.View;

/**
 * One-shot layout listener, by kind. Kind 3: hides the view after its
 * next layout.
 */
public final class HideAfterLayoutListener implements View.OnLayoutChangeListener {
    public final View view;
    public final int kind;

    public HideAfterLayoutListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        v.removeOnLayoutChangeListener(this);
        if (kind == 3) {
            view.setVisibility(View.GONE);
        }
    }
}
