// Library name kept by the code: com.airbnb.epoxy.GeneratedModel under its shrunk name (a = handlePreBind, b = handlePostBind).
package com.airbnb.epoxy;

public interface p0_2 extends GeneratedModel<Object> {

    void a(Object view, int position);

    void b(int position, Object view);

    @Override
    default void handlePreBind(EpoxyViewHolder holder, Object view, int position) {
        a(view, position);
    }

    @Override
    default void handlePostBind(Object view, int position) {
        b(position, view);
    }
}
