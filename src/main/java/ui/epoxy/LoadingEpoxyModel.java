/*
 * Epoxy model for a loading row that carries no data of its own: it inflates the loading layout
 * and uses a holder that keeps no views. With no fields, its equals and hashCode reduce to the
 * base model's, and the add and bind checks follow the same order as the other models here.
 */
package ui.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import ixvelio.app.valvotec.R;

public final class LoadingEpoxyModel extends EpoxyModelWithHolder<LoadingViewHolder> implements GeneratedModel<LoadingViewHolder> {
    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, LoadingViewHolder holder, int position) {
        // Checks that the base model's state has not changed since addTo recorded it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(LoadingViewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Must follow super.addTo so that the recorded state is the one the bind checks use.
        addWithDebugValidation(controller);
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
        // Apart from the type check, equality is left entirely to super.equals.
        return true;
    }

    @Override
    public final int hashCode() {
        // The zero terms add nothing, so the result is super.hashCode() times 31 to the fourth,
        // wrapping on overflow.
        return ((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31;
    }

    @Override
    public final int getDefaultLayout() {
        // Layout that Epoxy inflates for the loading row.
        return R.layout.loading_layout;
    }

    @Override
    public final EpoxyModel<LoadingViewHolder> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(LoadingViewHolder holder) {
    }

    @Override
    public final String toString() {
        // Empty braces because the model has no fields, followed by the base model's string.
        return "LoadingEpoxyModel_{}" + super.toString();
    }

    @Override
    protected final LoadingViewHolder createNewHolder(ViewParent parent) {
        // Each call returns a new holder; parent is not used.
        return new LoadingViewHolder();
    }
}
