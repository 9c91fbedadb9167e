// Library name kept by the code: com.airbnb.epoxy.EpoxyHolder under its shrunk name (a = bindView).
package com.airbnb.epoxy;

import android.view.View;

public abstract class c0_2 extends EpoxyHolder {

    /** bindView: finds the item view's children. */
    public abstract void a(View itemView);

    @Override
    protected void bindView(View itemView) {
        a(itemView);
    }
}
