package ui.epoxy;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.epoxy.SnapImageEpoxyModel;

/**
 * Click handler by kind. Kind 29: a tap on a SnapImageEpoxyModel's image goes to the
 * model's clickListener, if it has one.
 */
public final class SnapImageClickHandler implements Function1<View, Unit> {
    public final Object owner;
    public final int kind;

    public SnapImageClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        View.OnClickListener listener = ((SnapImageEpoxyModel) owner).clickListener;
        if (listener != null) {
            listener.onClick(view);
        }
        return Unit.INSTANCE;
    }
}
