package ui.epoxy;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.p0_2;
import com.airbnb.epoxy.y_2;

import ixvelio.app.valvotec.R;

/**
 * Model for a loading row that carries no data of its own. Two instances differ only where their
 * base state differs.
 */
public final class LoadingEpoxyModel extends i0_2 implements p0_2 {
    @Override
    public final void a(Object obj, int position) {
        LoadingViewHolder holder = (LoadingViewHolder) obj;
        s(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int position, Object obj) {
        LoadingViewHolder holder = (LoadingViewHolder) obj;
        s(position, "The model was changed during the bind call.");
    }

    @Override
    public final void c(y_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LoadingEpoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        LoadingEpoxyModel loadingEpoxyModel = (LoadingEpoxyModel) obj;
        loadingEpoxyModel.getClass();
        // There are no fields to compare, so equality rests wholly on super.equals.
        return true;
    }

    @Override
    public final int hashCode() {
        // With no fields this is super.hashCode() times 31 to the fourth power. For example, a
        // super hash of 2 gives 2 * 923521 = 1847042, and larger values wrap on overflow.
        return ((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31;
    }

    @Override
    public final int i() {
        return R.layout.loading_layout;
    }

    @Override
    public final g0_2 l(long id) {
        super.l(id);
        return this;
    }

    @Override
    public final void r(Object obj) {
        LoadingViewHolder holder = (LoadingViewHolder) obj;
    }

    @Override
    public final String toString() {
        return "LoadingEpoxyModel_{}" + super.toString();
    }

    @Override
    public final c0_2 u() {
        return new LoadingViewHolder();
    }
}
