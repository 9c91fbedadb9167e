package androidx.fragment.app;

import android.view.View;

import com.airbnb.epoxy.OnModelClickListener;

import ixvelio.app.valvotec.customview.ColorEpoxyController;
import ixvelio.app.valvotec.customview.ColorItemHolder;
import ixvelio.app.valvotec.customview.ColorItemModel;

public final class d_2 implements OnModelClickListener<ColorItemModel, ColorItemHolder> {
    public final int kind;
    public final Object owner;
    public final Object value;

    public d_2(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void onClick(ColorItemModel model, ColorItemHolder holder, View clickedView, int position) {
        ColorEpoxyController.onColorClick((ColorEpoxyController) owner, (String) value, model,
                holder, clickedView, position);
    }
}
