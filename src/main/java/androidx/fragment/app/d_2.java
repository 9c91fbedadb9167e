package androidx.fragment.app;

import android.view.View;

import com.airbnb.epoxy.b1_2;
import com.airbnb.epoxy.g0_2;

import ixvelio.app.valvotec.customview.ColorEpoxyController;
import ixvelio.app.valvotec.customview.ColorItemHolder;
import ixvelio.app.valvotec.customview.ColorItemModel;

public final class d_2 implements b1_2 {
    public final int kind;
    public final Object owner;
    public final Object value;

    public d_2(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void j(g0_2 model, Object holder, View clickedView, int position) {
        ColorEpoxyController.onColorClick((ColorEpoxyController) owner, (String) value, (ColorItemModel) model,
                (ColorItemHolder) holder, clickedView, position);
    }
}
