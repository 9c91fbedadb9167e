// Library name kept by the code: com.airbnb.epoxy.EpoxyModel under its shrunk name; the letters hand on to the real methods.
package com.airbnb.epoxy;

import android.view.View;
import android.view.ViewGroup;

public abstract class g0_2 extends EpoxyModel<Object> {

    /** addTo */
    public void c(y_2 controller) {
        super.addTo(controller);
    }

    /** addWithDebugValidation */
    public final void d(y_2 controller) {
        addWithDebugValidation(controller);
    }

    /** bind(view, previouslyBoundModel) */
    public void e(g0_2 previousModel, Object view) {
        super.bind(view, previousModel);
    }

    /** bind(view) */
    public void f(Object view) {
        super.bind(view);
    }

    /** buildView */
    public View h(ViewGroup parent) {
        return super.buildView(parent);
    }

    /** getDefaultLayout */
    public abstract int i();

    /** getSpanSize(totalSpanCount, position, itemCount) */
    public int j(int totalSpanCount) {
        return totalSpanCount;
    }

    /** getViewType */
    public int k() {
        return super.getViewType();
    }

    /** id(long) */
    public g0_2 l(long id) {
        super.id(id);
        return this;
    }

    /** unbind */
    public void r(Object view) {
        super.unbind(view);
    }

    /** validateStateHasNotChangedSinceAdded(descriptor, position) */
    public final void s(int position, String descriptor) {
        validateStateHasNotChangedSinceAdded(descriptor, position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        if (controller instanceof y_2) {
            c((y_2) controller);
        } else {
            super.addTo(controller);
        }
    }

    @Override
    public void bind(Object view, EpoxyModel<?> previouslyBoundModel) {
        if (previouslyBoundModel instanceof g0_2) {
            e((g0_2) previouslyBoundModel, view);
        } else {
            super.bind(view, previouslyBoundModel);
        }
    }

    @Override
    public void bind(Object view) {
        f(view);
    }

    @Override
    public View buildView(ViewGroup parent) {
        return h(parent);
    }

    @Override
    protected int getDefaultLayout() {
        return i();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return j(totalSpanCount);
    }

    @Override
    protected int getViewType() {
        return k();
    }

    @Override
    public void unbind(Object view) {
        r(view);
    }
}
