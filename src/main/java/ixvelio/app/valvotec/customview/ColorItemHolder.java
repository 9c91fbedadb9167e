/*
 * Holds a colour cell's views; Epoxy calls bindView when it creates the holder, so the lookups run
 * once per holder.
 */
package ixvelio.app.valvotec.customview;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

import ixvelio.app.valvotec.R;

public final class ColorItemHolder extends EpoxyHolder {
    public View view;
    public View swatch;
    public View selectedRing;

    @Override
    public void bindView(View itemView) {
        this.view = itemView;
        this.swatch = itemView.findViewById(R.id.color_swatch);
        this.selectedRing = itemView.findViewById(R.id.color_selected_ring);
    }
}
