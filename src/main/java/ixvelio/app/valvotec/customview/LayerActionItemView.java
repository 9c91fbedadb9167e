/*
 * Compound view showing an icon, a title and a dot, inflated from its layout into this frame and
 * styled from XML attributes. The constructor binds the three children, then reads the icon
 * resource, title text, text size and text color from the styled attributes, recycling them on
 * every exit. getImageView and getTextView expose the bound children.
 */
package ixvelio.app.valvotec.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import viewbinding.ViewBindings;

import databinding.LayerActionItemBinding;

import res.Styleables;

import ixvelio.app.valvotec.R;

import kotlin.jvm.internal.Intrinsics;

public final class LayerActionItemView extends FrameLayout {

    public final LayerActionItemBinding binding;

    public LayerActionItemView(Context context, AttributeSet set) {
        super(context, set);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(context);
        int i = 0;
        // Inflated with attachToRoot false and added by hand, so the inflated root is the child
        // added here and is the view cast to LinearLayout for the binding.
        View inflate = from.inflate(R.layout.layout_layer_action_item, this, false);
        addView(inflate);

        // i2 always holds the id being looked up, so if a lookup returns null the exception below
        // names that missing view.
        int i2 = R.id.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(R.id.icon, inflate);
        if (imageView != null) {
            i2 = R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(R.id.title, inflate);
            if (textView != null) {
                i2 = R.id.view_dot;
                View viewDot = ViewBindings.findChildViewById(R.id.view_dot, inflate);
                if (viewDot != null) {
                    this.binding = new LayerActionItemBinding((LinearLayout) inflate, imageView, textView, viewDot);
                    // Attribute indices used below: 0 text size, 1 text color, 2 icon, 3 title
                    // text; absent values fall back to 0 or null.
                    TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(set, Styleables.LAYER_ACTION_ITEM_VIEW, 0, 0);
                    Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
                    try {
                        imageView.setImageResource(obtainStyledAttributes.getResourceId(2, 0));
                        textView.setText(obtainStyledAttributes.getString(3));
                        float dimension = obtainStyledAttributes.getDimension(0, 0.0f);
                        // The size is in pixels (unit 0) and is applied only when positive, so an
                        // unset size keeps the layout's own; a dimension resolving to 42 px sets
                        // exactly 42 px.
                        if (dimension > 0.0f) {
                            textView.setTextSize(0, dimension);
                        }
                        Integer color = obtainStyledAttributes.getColor(1, 0);
                        Object obj = null;
                        // A color of 0 is treated as unset, so a fully transparent color cannot be
                        // chosen this way and falls through to the resource lookup.
                        if ((color.intValue() != 0 ? 1 : i) == 0) {
                            color = null;
                        }
                        // A set color value is applied directly, skipping the color resource lookup.
                        if (color == null) {
                            Integer resourceId = obtainStyledAttributes.getResourceId(1, 0);
                            // Only a positive resource id is resolved through ContextCompat; with
                            // neither a color nor a resource, the text keeps its layout color.
                            boolean z = resourceId.intValue() > 0;
                            if (z) {
                                obj = resourceId;
                            }
                            if (obj != null) {
                                int intValue = ((Number) resourceId).intValue();
                                textView.setTextColor(ContextCompat.getColor(context, intValue));
                                return;
                            }
                            return;
                        }
                        textView.setTextColor(color);
                        return;
                    } finally {
                        // Runs on every return above and on exceptions from the color lookup.
                        obtainStyledAttributes.recycle();
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ImageView getImageView() {
        ImageView icon = this.binding.icon;
        Intrinsics.checkNotNullExpressionValue(icon, "icon");
        return icon;
    }

    public final TextView getTextView() {
        TextView title = this.binding.title;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        return title;
    }

}
