/*
 * Routes a colour cell click to ColorEpoxyController.onColorClick, passing the stored colour
 * string along with the model, holder, view and position.
 */
package ixvelio.app.valvotec.customview;

import android.view.View;

import com.airbnb.epoxy.OnModelClickListener;

public final class ColorClickListener implements OnModelClickListener<ColorItemModel, ColorItemHolder> {
    public final int kind;
    public final Object owner;
    public final Object value;

    public ColorClickListener(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void onClick(ColorItemModel model, ColorItemHolder holder, View clickedView, int position) {
        // owner must be a ColorEpoxyController and value a String, or the casts throw.
        ColorEpoxyController.onColorClick((ColorEpoxyController) owner, (String) value, model,
                holder, clickedView, position);
    }
}
