package ui.epoxy;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyHolder;

import ixvelio.app.valvotec.R;

import w9.f1_2;

public final class SnapImageViewHolder extends EpoxyHolder {
    public ImageView imageView;

    /**
     * Caches ivImage once per holder. The layout must contain that id or the lookup check fails.
     */
    @Override
    public final void bindView(View view) {
        f1_2.o(view, "itemView");
        View findViewById = view.findViewById(R.id.ivImage);
        f1_2.n(findViewById, "findViewById(...)");
        this.imageView = (ImageView) findViewById;
    }
}
