/*
 * Epoxy model for the color picker cell, bound through ColorPickerHolder. bind sizes the held view
 * from iconSizeDp and attaches clickListener, and unbind detaches the listener. equals and
 * hashCode decide when Epoxy's diffing treats two builds of the cell as the same.
 */
package ixvelio.app.valvotec.customview;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import ixvelio.app.valvotec.R;

public final class ColorPickerModel extends EpoxyModelWithHolder<ColorPickerHolder> {
    public float iconSizeDp = 32f;
    public View.OnClickListener clickListener;

    /**
     * Runs Epoxy's onMutation check. Call it before changing iconSizeDp or clickListener on a
     * model that may already belong to a build.
     */
    public void verifyUnbound() {
        onMutation();
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_color_picker;
    }

    @Override
    protected ColorPickerHolder createNewHolder(ViewParent parent) {
        return new ColorPickerHolder();
    }

    @Override
    public void bind(ColorPickerHolder holder) {
        View view = holder.view;
        ColorItemModel.size(view, iconSizeDp);
        view.setOnClickListener(clickListener);
    }

    @Override
    public void unbind(ColorPickerHolder holder) {
        // Clearing the listener stops a recycled view from firing this model's click handler after
        // it shows another item.
        holder.view.setOnClickListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ColorPickerModel) || !super.equals(o)) return false;
        ColorPickerModel m = (ColorPickerModel) o;
        // The listener counts only by whether it is present, so two models holding different
        // non-null listeners compare equal. A NaN size never compares equal, because float == is
        // false for NaN.
        return iconSizeDp == m.iconSizeDp && (clickListener == null) == (m.clickListener == null);
    }

    @Override
    public int hashCode() {
        // Leaves out the listener, as equals does, so equal models hash alike.
        return super.hashCode() * 31 + Float.floatToIntBits(iconSizeDp);
    }
}
