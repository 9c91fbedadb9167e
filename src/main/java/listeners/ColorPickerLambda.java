package listeners;

import android.view.View;

import com.airbnb.epoxy.b1_2;
import com.airbnb.epoxy.g0_2;

import ixvelio.app.valvotec.customview.ColorEpoxyController;
import ixvelio.app.valvotec.customview.ColorPickerHolder;
import ixvelio.app.valvotec.customview.ColorPickerModel;

public final class ColorPickerLambda implements b1_2 {
    public final ColorEpoxyController controller;
    public final int kind;

    public ColorPickerLambda(ColorEpoxyController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void j(g0_2 model, Object holder, View clickedView, int position) {
        ColorEpoxyController.onColorPickerClick(controller, (ColorPickerModel) model, (ColorPickerHolder) holder, clickedView, position);
    }
}
