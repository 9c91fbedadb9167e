/*
 * Holder for an image tile that finds the view with id ivImage in the inflated item view and keeps
 * it in imageView for the model's bind to use.
 */
package ui.epoxy;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyHolder;

import ixvelio.app.valvotec.R;

import kotlin.jvm.internal.Intrinsics;

public final class SnapImageViewHolder extends EpoxyHolder {
    public ImageView imageView;

    @Override
    public final void bindView(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        View findViewById = view.findViewById(R.id.ivImage);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        // The cast throws if ivImage is not an ImageView; imageView stays null until this runs.
        this.imageView = (ImageView) findViewById;
    }
}
