/*
 * Relays each Epoxy colour-picker click, with its model, holder, clicked view and position, to
 * ColorEpoxyController's static handler along with the controller it was built with.
 */
package listeners;

import android.view.View;

import com.airbnb.epoxy.OnModelClickListener;

import ixvelio.app.valvotec.customview.ColorEpoxyController;
import ixvelio.app.valvotec.customview.ColorPickerHolder;
import ixvelio.app.valvotec.customview.ColorPickerModel;

public final class ColorPickerLambda implements OnModelClickListener<ColorPickerModel, ColorPickerHolder> {
    public final ColorEpoxyController controller;
    public final int kind;

    public ColorPickerLambda(ColorEpoxyController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onClick(ColorPickerModel model, ColorPickerHolder holder, View clickedView, int position) {
        ColorEpoxyController.onColorPickerClick(controller, model, holder, clickedView, position);
    }
}
