/*
 * Epoxy view holder for the color picker cell: bindView keeps the inflated item view so that
 * ColorPickerModel's bind and unbind can reach it.
 */
package ixvelio.app.valvotec.customview;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

public final class ColorPickerHolder extends EpoxyHolder {
    public View view;

    @Override
    public void bindView(View itemView) {
        this.view = itemView;
    }
}
