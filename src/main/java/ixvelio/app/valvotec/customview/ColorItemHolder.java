package ixvelio.app.valvotec.customview;

import android.view.View;

import com.airbnb.epoxy.c0_2;

import ixvelio.app.valvotec.R;

public final class ColorItemHolder extends c0_2 {
    public View view;
    public View swatch;
    public View selectedRing;

    @Override
    public void a(View itemView) {
        this.view = itemView;
        this.swatch = itemView.findViewById(R.id.color_swatch);
        this.selectedRing = itemView.findViewById(R.id.color_selected_ring);
    }
}
