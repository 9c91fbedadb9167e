package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.epoxy.g0_2;
import com.airbnb.epoxy.i1_2;
import com.airbnb.epoxy.p0_2;
import com.airbnb.epoxy.y_2;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.BitSet;

import databinding.StockPhotoItemBinding;

import coil.ImageLoader;

import imagerequest.ImageRequestBuilder;

import images.ImageLoaders;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.data.editor.stock.StockPhotoItem;
import ixvelio.app.valvotec.data.editor.stock.User;

import util.HashUtils;

/**
 * List model binding one StockPhotoItem to a StockPhotoItemView. The item is required; the click
 * listener is optional.
 */
public final class StockPhotoItemViewModel extends g0_2 implements p0_2 {
    public StockPhotoItem item;
    /**
     * Bit 0 records that the item was assigned; c throws when it is not set.
     */
    public final BitSet assignedFlags = new BitSet(2);
    public i1_2 clickListener = null;

    @Override
    public final void a(Object o, int position) {
        StockPhotoItemView view = (StockPhotoItemView) o;
        s(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int position, Object o) {
        StockPhotoItemView view = (StockPhotoItemView) o;
        s(position, "The model was changed during the bind call.");
        StockPhotoItemBinding binding = view.binding;
        TextView tvTitle = binding.tvTitle;
        // Reads the item back from the view, so f or e must already have assigned it.
        User user = view.getItem().getUser();
        String name;
        if (user != null) {
            name = user.getName();
        } else {
            name = null;
        }
        // A missing user or a null name shows an empty title rather than the text "null".
        tvTitle.setText(name == null ? "" : name);
        ShapeableImageView image = binding.image;
        Intrinsics.checkNotNullExpressionValue(image, "image");
        String previewUrl = view.getItem().getPreviewUrl();
        ImageLoader imageLoader = ImageLoaders.imageLoader(image.getContext());
        ImageRequestBuilder builder = new ImageRequestBuilder(image.getContext());
        builder.data = previewUrl;
        builder.target(image);
        builder.crossfade();
        // The placeholder shows until the preview loads, then the image crossfades in.
        builder.placeholder(R.drawable.ic_image_place_holder);
        imageLoader.enqueue(builder.build());
        view.setOnClickListener(view.clickListener);
    }

    @Override
    public final void c(y_2 controller) {
        // Without an item, adding this model throws IllegalStateException.
        controller.addInternal(this);
        d(controller);
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override
    public final void e(g0_2 previousModel, Object o) {
        StockPhotoItemView view = (StockPhotoItemView) o;
        // A previous model of another type shares no state, so every field is set. Otherwise only
        // the fields that differ are set.
        if (!(previousModel instanceof StockPhotoItemViewModel)) {
            view.setClickListener(this.clickListener);
            view.setItem(this.item);
        } else {
            StockPhotoItemViewModel other = (StockPhotoItemViewModel) previousModel;
            i1_2 clickListener = this.clickListener;
            // Listeners are compared only by presence, so swapping one non-null listener for
            // another does not reach the view.
            if ((clickListener == null) != (other.clickListener == null)) {
                view.setClickListener(clickListener);
            }
            StockPhotoItem item = this.item;
            StockPhotoItem otherItem = other.item;
            if (item != null ? !item.equals(otherItem) : otherItem != null) {
                view.setItem(this.item);
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StockPhotoItemViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        StockPhotoItemViewModel other = (StockPhotoItemViewModel) o;
        StockPhotoItem item = this.item;
        if (item != null ? !item.equals(other.item) : other.item != null) {
            return false;
        }
        // Compares listeners by presence only, matching e and hashCode.
        return (clickListener == null) == (other.clickListener == null);
    }

    @Override
    public final void f(Object o) {
        StockPhotoItemView view = (StockPhotoItemView) o;
        view.setClickListener(clickListener);
        view.setItem(item);
    }

    @Override
    public final View h(ViewGroup group) {
        Context context = group.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        View view = new StockPhotoItemView(context, null);
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public final int hashCode() {
        // Example: with a null item and a listener set, the result is hash * 31 + 1.
        int hash = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        StockPhotoItem item = this.item;
        return (hash + (item != null ? item.hashCode() : 0)) * 31 + (clickListener != null ? 1 : 0);
    }

    @Override
    public final int i() {
        // The view is built in code by h, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int j(int totalSpanCount) {
        // Takes every span, so each photo fills a whole row in a grid.
        return totalSpanCount;
    }

    @Override
    public final int k() {
        return 0;
    }

    @Override
    public final g0_2 l(long id) {
        super.l(id);
        return this;
    }

    @Override
    public final void r(Object o) {
        ((StockPhotoItemView) o).setClickListener(null);
    }

    @Override
    public final String toString() {
        return "StockPhotoItemViewModel_{item_StockPhotoItem=" + item + ", clickListener_OnClickListener=" + clickListener + "}"
                + super.toString();
    }
}
