/*
 * Holder for the loading row that keeps no view references; bindView only checks that the item
 * view is not null.
 */
package ui.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingViewHolder extends EpoxyHolder {
    @Override
    public final void bindView(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
    }
}
