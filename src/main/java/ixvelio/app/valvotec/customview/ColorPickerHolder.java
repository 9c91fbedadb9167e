package ixvelio.app.valvotec.customview;

import android.view.View;

import com.airbnb.epoxy.c0_2;

public final class ColorPickerHolder extends c0_2 {
    public View view;

    @Override
    public void a(View itemView) {
        this.view = itemView;
    }
}
