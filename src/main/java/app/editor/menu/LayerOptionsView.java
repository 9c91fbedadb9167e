/*
 * Base panel for a layer's options. Subclasses supply the layer item and may supply lock, outline,
 * shadow and scroll child views. The default getters return null, and the update methods skip any
 * view that is null. Both update methods re-read the item on every call, so they must be called
 * again after the layer's outline, shadow or lock state changes.
 */
package app.editor.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import ixvelio.app.valvotec.util.ViewUtils;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.customview.LayerActionItemView;

import kotlin.jvm.internal.Intrinsics;
import app.coroutines.ColorUtils;

public abstract class LayerOptionsView extends ConstraintLayout {
    public LayerOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Called on every update, and the result is dereferenced directly, so a null return throws
     * whenever the matching view exists.
     */
    public abstract LayerItem getMenuItem();

    public LayerActionItemView getOptionLockView() {
        return null;
    }

    public LayerActionItemView getOutlineView() {
        return null;
    }

    public NestedScrollView getScrollView() {
        return null;
    }

    public LayerActionItemView getShadowView() {
        return null;
    }

    public final void updateOutlineShadowDots() {
        LayerActionItemView outlineView = getOutlineView();
        if (outlineView != null) {
            // The dot marks that an outline is set, and it is hidden when ColorUtils reports the
            // outline as empty.
            boolean isShowDot = !ColorUtils.isEmpty(getMenuItem().getOutline());
            View viewDot = outlineView.binding.viewDot;
            int visibility;
            if (isShowDot) {
                visibility = View.VISIBLE;
            } else {
                // INVISIBLE rather than GONE keeps the dot's space, so the item's layout does not
                // shift when it toggles.
                visibility = View.INVISIBLE;
            }
            viewDot.setVisibility(visibility);
        }
        LayerActionItemView shadowView = getShadowView();
        if (shadowView != null) {
            boolean isShowDot = !ViewUtils.hasNoShadow(getMenuItem().getShadow());
            View viewDot = shadowView.binding.viewDot;
            int visibility;
            if (isShowDot) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.INVISIBLE;
            }
            viewDot.setVisibility(visibility);
        }
    }

    public final void updateLockOption() {
        // The item is read even when no lock view exists.
        boolean locked = getMenuItem().isLocked();
        LayerActionItemView optionLockView = getOptionLockView();
        if (optionLockView == null) {
            return;
        }
        // The icon and label show the action a tap would take. An unlocked layer shows the lock
        // icon and the lock text, and a locked layer shows the unlock ones.
        int iconRes = !locked ? R.drawable.ic_lock_black_24dp : R.drawable.ic_unlock_black_24dp;
        optionLockView.getImageView().setImageResource(iconRes);
        int textRes = !locked ? R.string.common_lock : R.string.common_unlock;
        optionLockView.getTextView().setText(textRes);
    }
}
