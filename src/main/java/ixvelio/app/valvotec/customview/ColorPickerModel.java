package ixvelio.app.valvotec.customview;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.i0_2;

import ixvelio.app.valvotec.R;

public final class ColorPickerModel extends i0_2 {
    public float iconSizeDp = 32f;
    public View.OnClickListener clickListener;

    public void verifyUnbound() {
        onMutation();
    }

    @Override
    public int i() {
        return R.layout.item_color_picker;
    }

    @Override
    public c0_2 u() {
        return new ColorPickerHolder();
    }

    @Override
    public void t(c0_2 holder) {
        View view = ((ColorPickerHolder) holder).view;
        ColorItemModel.size(view, iconSizeDp);
        view.setOnClickListener(clickListener);
    }

    @Override
    public void r(Object holder) {
        ((ColorPickerHolder) holder).view.setOnClickListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ColorPickerModel) || !super.equals(o)) return false;
        ColorPickerModel m = (ColorPickerModel) o;
        return iconSizeDp == m.iconSizeDp && (clickListener == null) == (m.clickListener == null);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + Float.floatToIntBits(iconSizeDp);
    }
}
