package ixvelio.app.valvotec.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The brush editor's minimap: a magnifier showing the content around the finger while it drags.
 */
public final class MiniMapImageView extends FrameLayout {
    public final MagnifierView magnifier;

    public MiniMapImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        magnifier = new MagnifierView(context, null);
        addView(magnifier, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the content around (x, y) of the given view, with a lens of the given radius. */
    public final void showAt(View content, Float x, Float y, Float radius) {
        magnifier.content = content;
        magnifier.offsetX = x;
        magnifier.offsetY = y;
        magnifier.circleRadius = radius;
        magnifier.showLens = true;
        setVisibility(View.VISIBLE);
        magnifier.invalidate();
    }
}
