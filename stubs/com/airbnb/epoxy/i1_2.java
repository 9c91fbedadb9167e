// Library name kept by the code: com.airbnb.epoxy.WrappedEpoxyModelClickListener under its shrunk name; it
// wraps the real one and hands the model's holder (or view), the clicked view and the position on.
package com.airbnb.epoxy;

import android.view.View;

public final class i1_2 implements View.OnClickListener {
    private final b1_2 listener;
    private final WrappedEpoxyModelClickListener<EpoxyModel<?>, Object> wrapped;

    public i1_2(b1_2 listener) {
        this.listener = listener;
        OnModelClickListener<EpoxyModel<?>, Object> onClick = (model, parentView, clickedView, position) ->
                listener.j((g0_2) model, model instanceof i0_2 ? ((i0_2) model).holderFor(parentView) : parentView, clickedView, position);
        this.wrapped = new WrappedEpoxyModelClickListener<>(onClick);
    }

    @Override
    public void onClick(View view) {
        wrapped.onClick(view);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i1_2 && ((i1_2) other).listener.equals(listener);
    }

    @Override
    public int hashCode() {
        return listener.hashCode();
    }
}
