/*
 * Epoxy model for one image tile. bind loads imageUri into the holder's ImageView through Coil's
 * shared image loader with a short crossfade, then attaches a click handler. equals and hashCode
 * compare the URI but only whether a click listener is present, not which one. Replacing one
 * non-null listener with another therefore does not mark the row as changed. setIdFromValues sets
 * the model's id from a list of numbers.
 */
package ui.epoxy;

import android.net.Uri;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import ixvelio.app.valvotec.util.ViewUtils;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import ixvelio.app.valvotec.R;

import kotlin.jvm.internal.Intrinsics;

public final class SnapImageEpoxyModel extends EpoxyModelWithHolder<SnapImageViewHolder> implements GeneratedModel<SnapImageViewHolder> {
    public Uri imageUri;
    /**
     * Only whether this is null takes part in equals and hashCode.
     */
    public View.OnClickListener clickListener;

    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, SnapImageViewHolder holder, int position) {
        // Reports any field written after the model was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(SnapImageViewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so the recorded state is the one checked at bind time.
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapImageEpoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SnapImageEpoxyModel snapImageEpoxyModel = (SnapImageEpoxyModel) obj;
        snapImageEpoxyModel.getClass();
        Uri uri = this.imageUri;
        // Null-safe URI comparison: two null URIs are equal.
        if (uri == null ? snapImageEpoxyModel.imageUri != null : !uri.equals(snapImageEpoxyModel.imageUri)) {
            return false;
        }
        return (this.clickListener == null ? 1 : 0) == (snapImageEpoxyModel.clickListener == null ? 1 : 0);
    }

    @Override
    public final int hashCode() {
        int hashCode = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        Uri uri = this.imageUri;
        // The last term is 1 when a listener is set and 0 otherwise, which matches the
        // presence-only test in equals.
        return ((hashCode + (uri != null ? uri.hashCode() : 0)) * 31) + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        // Layout that Epoxy inflates for an image tile.
        return R.layout.view_snap_image_view;
    }

    @Override
    public final EpoxyModel<SnapImageViewHolder> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(SnapImageViewHolder holder) {
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("SnapImageEpoxyModel_{imageUri=");
        sb2.append(this.imageUri);
        sb2.append(", clickListener=");
        sb2.append(this.clickListener);
        sb2.append("}");
        sb2.append(super.toString());
        return sb2.toString();
    }

    @Override
    protected final SnapImageViewHolder createNewHolder(ViewParent parent) {
        // Each call returns a new holder; its image view is filled in later by bindView.
        return new SnapImageViewHolder();
    }

    /**
     * imageUri must be set, and the holder must already have found its image view. Otherwise
     * an UninitializedPropertyAccessException is thrown before any load starts.
     */
    public final void bind(SnapImageViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ImageView imageView = holder.imageView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("image");
            throw null;
        }
        Uri uri = this.imageUri;
        if (uri == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageUri");
            throw null;
        }
        // Coil's shared loader for the view's context; enqueue is asynchronous, so bind returns
        // before the image appears.
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
        requestBuilder.data(uri);
        requestBuilder.target(imageView);
        // Fades the loaded image in over 100 milliseconds.
        requestBuilder.crossfade(100);
        imageLoader.enqueue(requestBuilder.build());
        // The image view is read and checked again before the click handler is attached.
        ImageView imageView2 = holder.imageView;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("image");
            throw null;
        }
        // The handler is built from this model and a fixed int argument.
        ViewUtils.setOnClick(imageView2, new SnapImageClickHandler(this, 29));
    }

    /**
     * Combines the numbers in order into one long id. Each number's hash is mixed, then folded in
     * as result times 31 plus the mixed hash. For a single 1: 1 xor (1 << 21) is 2097153, the
     * shift right by 35 gives 0 and leaves it unchanged, and xor with itself shifted left by 4
     * gives 35651601, which is the id. For (1, null) the id is 35651601 times 31 plus 0, which is
     * 1105199631. No values give 0.
     */
    public final void setIdFromValues(Number... numberArr) {
        long result = 0L;
        for (Number number : numberArr) {
            // A null number counts as hash 0. The int hash is sign-extended to long before mixing.
            long hash = number == null ? 0L : number.hashCode();
            // Spread each value's hash over 64 bits before combining
            hash ^= hash << 21;
            hash ^= hash >>> 35;
            hash ^= hash << 4;
            // Order matters, so (1, 2) and (2, 1) give different ids; the arithmetic wraps on long
            // overflow.
            result = (result * 31L) + hash;
        }
        super.id(result);
    }
}
