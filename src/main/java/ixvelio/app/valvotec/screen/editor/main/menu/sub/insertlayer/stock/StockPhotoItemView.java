/*
 * Holds one photo row: an image and a title inflated into this ConstraintLayout, plus the
 * StockPhotoItem and click listener that StockPhotoItemViewModel copies in during bind. The view
 * only stores the item and listener; the model's handlePostBind reads them back to fill the title,
 * load the image and attach the listener.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import databinding.StockPhotoItemBinding;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.data.editor.stock.StockPhotoItem;

import viewbinding.ViewBindings;

public final class StockPhotoItemView extends ConstraintLayout {
    public StockPhotoItem item;
    public View.OnClickListener clickListener;
    public final StockPhotoItemBinding binding;

    public StockPhotoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates with this view as parent and attaches the children to it, so the binding's root
        // is the view itself.
        LayoutInflater.from(context).inflate(R.layout.stock_photo_item_view, this);
        // id tracks the lookup in progress, so the exception below names the first missing child.
        int id = R.id.image;
        ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(R.id.image, this);
        if (image != null) {
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(R.id.tv_title, this);
            if (tvTitle != null) {
                binding = new StockPhotoItemBinding(this, image, tvTitle);
                return;
            }
        }
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final View.OnClickListener getClickListener() {
        return clickListener;
    }

    public final StockPhotoItem getItem() {
        StockPhotoItem item = this.item;
        // Throws UninitializedPropertyAccessException if read before setItem; the model's bind
        // sets the item before handlePostBind reads it.
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        return item;
    }

    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final void setItem(StockPhotoItem item) {
        // A null item is rejected with an exception, so getItem can only fail before the first
        // set.
        Intrinsics.checkNotNullParameter(item, "<set-?>");
        this.item = item;
    }
}
