/*
 * Epoxy list model for a header row that shows a title, optional image count text and an optional
 * suffix image. The controller adds the model through addTo, which records its state. Epoxy then
 * creates a HeaderViewHolder. handlePreBind checks that the model has not changed since it was
 * added, bind pushes the fields into the views, and handlePostBind checks again. equals and
 * hashCode include all three fields on top of the base model, so changing any field makes Epoxy
 * treat the row as different.
 */
package ui.epoxy;

import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import ixvelio.app.valvotec.R;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderEpoxyModel extends EpoxyModelWithHolder<HeaderViewHolder> implements GeneratedModel<HeaderViewHolder> {
    public CharSequence title;
    public String imageCount;
    /**
     * The default of -1 is also the "no image" value, so a new model shows no suffix image until a
     * resource id is assigned.
     */
    public int suffixImageRes = -1;

    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, HeaderViewHolder holder, int position) {
        // Compares the model's state now with the state recorded when it was added, so any field
        // written after addTo is reported here with this message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(HeaderViewHolder holder, int position) {
        // A second check catches fields written from inside bind itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so that the state it records is the one the later bind checks
        // compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HeaderEpoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        HeaderEpoxyModel headerEpoxyModel = (HeaderEpoxyModel) obj;
        headerEpoxyModel.getClass();
        CharSequence charSequence = this.title;
        // Null-safe comparison: two null titles are equal, and null against non-null is not.
        if (charSequence == null ? headerEpoxyModel.title != null : !charSequence.equals(headerEpoxyModel.title)) {
            return false;
        }
        String str = this.imageCount;
        if (str == null ? headerEpoxyModel.imageCount != null : !str.equals(headerEpoxyModel.imageCount)) {
            return false;
        }
        return this.suffixImageRes == headerEpoxyModel.suffixImageRes;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next part, so this is super.hashCode() times 31
        // to the fifth; null fields add 0 below, and all of it wraps on int overflow.
        int hashCode = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        CharSequence charSequence = this.title;
        int hashCode2 = (hashCode + (charSequence != null ? charSequence.hashCode() : 0)) * 31;
        String str = this.imageCount;
        // The suffix resource is the last term, so -1 lowers the result by exactly 1 compared with
        // a resource id of 0.
        return ((hashCode2 + (str != null ? str.hashCode() : 0)) * 31) + this.suffixImageRes;
    }

    @Override
    public final int getDefaultLayout() {
        // Layout that Epoxy inflates for this row.
        return R.layout.view_header_layout;
    }

    @Override
    public final EpoxyModel<HeaderViewHolder> id(long id) {
        // Returns this model so that calls can be chained; Epoxy uses the id to match rows across
        // rebuilds.
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(HeaderViewHolder holder) {
    }

    @Override
    public final String toString() {
        // Prints the three fields, then appends the base model's own string.
        StringBuilder sb2 = new StringBuilder("HeaderEpoxyModel_{title=");
        sb2.append(this.title);
        sb2.append(", imageCount=");
        sb2.append(this.imageCount);
        sb2.append(", suffixImageRes=");
        sb2.append(this.suffixImageRes);
        sb2.append("}");
        sb2.append(super.toString());
        return sb2.toString();
    }

    @Override
    protected final HeaderViewHolder createNewHolder(ViewParent parent) {
        // Each call returns a new, empty holder; parent is not used.
        return new HeaderViewHolder();
    }

    /**
     * title and imageCount must be set before binding. If either is null, an UninitializedPropertyAccessException is thrown and the
     * bind stops, leaving the views set before that point as they are.
     */
    public final void bind(HeaderViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The binder delegates are looked up by property index: 0 for the title view, 1 for the
        // image count view and 2 for the suffix image.
        kotlin.reflect.KProperty<?>[] properties = HeaderViewHolder.ids;
        TextView titleView = (TextView) holder.titleBinder.getValue(holder, properties[0]);
        CharSequence title = this.title;
        if (title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
        titleView.setText(title);
        TextView imageCountView = (TextView) holder.imageCountBinder.getValue(holder, properties[1]);
        String imageCount = this.imageCount;
        if (imageCount == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageCount");
            throw null;
        }
        // The image count is only shown when it has text
        imageCountView.setVisibility(imageCount.length() > 0 ? View.VISIBLE : View.GONE);
        // The same image count view is fetched again to set its text. An empty string therefore
        // gives a hidden view with empty text.
        TextView imageCountTextView = (TextView) holder.imageCountBinder.getValue(holder, properties[1]);
        String imageCountText = this.imageCount;
        if (imageCountText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageCount");
            throw null;
        }
        imageCountTextView.setText(imageCountText);
        // -1 means there is no suffix image
        ((ImageView) holder.suffixBinder.getValue(holder, properties[2])).setVisibility(this.suffixImageRes != -1 ? View.VISIBLE : View.GONE);
        // The image is only set for a real resource, so a hidden suffix view keeps whatever image
        // a previous bind gave it.
        if (this.suffixImageRes != -1) {
            ((ImageView) holder.suffixBinder.getValue(holder, properties[2])).setImageResource(this.suffixImageRes);
        }
    }
}
