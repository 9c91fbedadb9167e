package androidx.appcompat.widget;

import android.view.View;

/**
 * One-shot layout listeners kept under a shrunk name, by kind. Kind 3: hides the view after its
 * next layout.
 */
public final class x2_2 implements View.OnLayoutChangeListener {
    public final View view;
    public final int kind;

    public x2_2(View view, int kind) {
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
