// Library name kept by the code: com.airbnb.epoxy.OnModelClickListener under its shrunk name (j = onClick).
package com.airbnb.epoxy;

import android.view.View;

public interface b1_2 extends OnModelClickListener<EpoxyModel<?>, Object> {

    void j(g0_2 model, Object parentView, View clickedView, int position);

    @Override
    default void onClick(EpoxyModel<?> model, Object parentView, View clickedView, int position) {
        j((g0_2) model, parentView, clickedView, position);
    }
}
