/*
 * Describes one photo row for Epoxy and builds StockPhotoItemView in code rather than from a
 * layout. bind copies the item and click listener into the view, and skips unchanged values when
 * the previous model had the same type. handlePostBind then reads them back to set the title,
 * start an asynchronous Coil image load and attach the listener. equals and hashCode both use the
 * item and only whether a listener is present, which is what Epoxy compares to decide when a row
 * must be rebound.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.BitSet;

import databinding.StockPhotoItemBinding;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.data.editor.stock.StockPhotoItem;
import ixvelio.app.valvotec.data.editor.stock.User;

import util.HashUtils;

public final class StockPhotoItemViewModel extends EpoxyModel<StockPhotoItemView> implements GeneratedModel<StockPhotoItemView> {
    public StockPhotoItem item;
    /**
     * Bit 0 records that the item was assigned; addTo throws when it is not set.
     */
    public final BitSet assignedFlags = new BitSet(2);
    /**
     * Stays null unless assigned, which leaves the row with no click handler.
     */
    public View.OnClickListener clickListener = null;

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, StockPhotoItemView view, int position) {
        // Epoxy check, switched on by addWithDebugValidation, that fails when the model was
        // mutated after it was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(StockPhotoItemView view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        StockPhotoItemBinding binding = view.binding;
        TextView tvTitle = binding.tvTitle;
        // Reads the item back from the view, so bind must already have assigned it.
        User user = view.getItem().getUser();
        String name;
        if (user != null) {
            name = user.getName();
        } else {
            name = null;
        }
        // A missing user or a missing name shows an empty title instead of null.
        tvTitle.setText(name == null ? "" : name);
        ShapeableImageView image = binding.image;
        Intrinsics.checkNotNullExpressionValue(image, "image");
        String previewUrl = view.getItem().getPreviewUrl();
        ImageLoader imageLoader = Coil.imageLoader(image.getContext());
        // The placeholder shows while the preview loads and crossfade animates the result in;
        // enqueue returns at once and the image is set later.
        ImageRequest.Builder builder = new ImageRequest.Builder(image.getContext());
        builder.data(previewUrl);
        builder.target(image);
        builder.crossfade(true);
        builder.placeholder(R.drawable.ic_image_place_holder);
        imageLoader.enqueue(builder.build());
        // Applies the listener that bind stored on the view; a null listener clears any earlier
        // one.
        view.setOnClickListener(view.clickListener);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setItem");
        }
    }

    @Override
    public final void bind(StockPhotoItemView view, EpoxyModel<?> previousModel) {
        // A previous model of another type may have left anything on this recycled view, so every
        // field is set.
        if (!(previousModel instanceof StockPhotoItemViewModel)) {
            view.setClickListener(this.clickListener);
            view.setItem(this.item);
        } else {
            StockPhotoItemViewModel other = (StockPhotoItemViewModel) previousModel;
            View.OnClickListener clickListener = this.clickListener;
            // The listener is reapplied only when it goes from null to non-null or back, which
            // matches how equals and hashCode treat listeners.
            if ((clickListener == null) != (other.clickListener == null)) {
                view.setClickListener(clickListener);
            }
            StockPhotoItem item = this.item;
            StockPhotoItem otherItem = other.item;
            // Null-safe comparison: two null items count as equal, so the item is not set again.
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
        // The base model fields, such as the id, must match as well.
        if (!super.equals(o)) {
            return false;
        }
        StockPhotoItemViewModel other = (StockPhotoItemViewModel) o;
        StockPhotoItem item = this.item;
        if (item != null ? !item.equals(other.item) : other.item != null) {
            return false;
        }
        // Compares listeners by presence only, matching bind and hashCode.
        return (clickListener == null) == (other.clickListener == null);
    }

    @Override
    public final void bind(StockPhotoItemView view) {
        // Sets both fields unconditionally; this overload has no previous model to diff against.
        view.setClickListener(clickListener);
        view.setItem(item);
    }

    @Override
    public final View buildView(ViewGroup group) {
        Context context = group.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        View view = new StockPhotoItemView(context, null);
        // -1 and -2 are MATCH_PARENT for the width and WRAP_CONTENT for the height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        StockPhotoItem item = this.item;
        // Example: with an item hash of 5 and a listener present, the result is (hash + 5) * 31 +
        // 1; a different listener object gives the same value.
        return (hash + (item != null ? item.hashCode() : 0)) * 31 + (clickListener != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        // The view is built in code by buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes each photo take a whole row in a grid.
        return totalSpanCount;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final EpoxyModel<StockPhotoItemView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(StockPhotoItemView view) {
        // Clears only the listener stored on the view; handlePostBind sets the view's click
        // listener again on the next bind.
        view.setClickListener(null);
    }

    @Override
    public final String toString() {
        return "StockPhotoItemViewModel_{item_StockPhotoItem=" + item + ", clickListener_OnClickListener=" + clickListener + "}"
                + super.toString();
    }
}
