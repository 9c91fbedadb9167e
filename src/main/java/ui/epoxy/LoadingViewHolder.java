package ui.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

import w9.f1_2;

/**
 * Binds no child views; it only requires a non-null item view.
 */
public final class LoadingViewHolder extends EpoxyHolder {
    @Override
    public final void bindView(View view) {
        f1_2.o(view, "itemView");
    }
}
