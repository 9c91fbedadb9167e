package ui.epoxy;

import android.view.View;

import com.airbnb.epoxy.c0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds no child views; it only requires a non-null item view.
 */
public final class LoadingViewHolder extends c0_2 {
    @Override
    public final void a(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
    }
}
