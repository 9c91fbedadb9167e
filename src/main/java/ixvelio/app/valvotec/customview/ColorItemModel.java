/*
 * Describes one round colour swatch for an Epoxy list. bind sizes the cell, paints the swatch,
 * shows the selection ring and sets the click listener; unbind clears the listener. equals and
 * hashCode drive Epoxy's diffing.
 */
package ixvelio.app.valvotec.customview;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.util.BitSet;
import java.util.Objects;

import app.coroutines.ColorUtils;
import ixvelio.app.valvotec.R;

public final class ColorItemModel extends EpoxyModelWithHolder<ColorItemHolder> {
    /**
     * Bit 0 records that a colour was assigned; addTo requires it before the model reaches a
     * controller.
     */
    public final BitSet assignedBits = new BitSet(1);
    public boolean selected;
    public String color;
    public float iconSizeDp = 32f;
    public View.OnClickListener clickListener;

    /**
     * Runs Epoxy's onMutation check for changes made to a model after it was added to a
     * controller.
     */
    public void verifyUnbound() {
        onMutation();
    }

    @Override
    public void addTo(EpoxyController controller) {
        if (!assignedBits.get(0)) {
            throw new IllegalStateException("A value is required for color");
        }
        super.addTo(controller);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_color;
    }

    @Override
    protected ColorItemHolder createNewHolder(ViewParent parent) {
        return new ColorItemHolder();
    }

    @Override
    public void bind(ColorItemHolder h) {
        size(h.view, iconSizeDp);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(ColorUtils.parseColor(color));
        circle.setStroke(1, 0x33000000);
        h.swatch.setBackground(circle);
        // INVISIBLE keeps the ring's space when the cell is unselected, so selecting a colour does
        // not resize the cell.
        h.selectedRing.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        h.view.setSelected(selected);
        h.view.setOnClickListener(clickListener);
    }

    @Override
    public void unbind(ColorItemHolder holder) {
        holder.view.setOnClickListener(null);
    }

    static void size(View view, float sizeDp) {
        // For example, 32dp at density 2.75 gives 88 px.
        int px = Math.round(sizeDp * view.getResources().getDisplayMetrics().density);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Layout params change only when the size differs, so a bind that keeps the size causes no
        // new layout pass; a view without params is left alone.
        if (params != null && (params.width != px || params.height != px)) {
            params.width = px;
            params.height = px;
            view.setLayoutParams(params);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ColorItemModel) || !super.equals(o)) return false;
        ColorItemModel m = (ColorItemModel) o;
        // Listeners are compared only by whether they are null, and hashCode leaves them out, so a
        // new listener alone does not make Epoxy rebind the cell.
        return selected == m.selected && Objects.equals(color, m.color) && iconSizeDp == m.iconSizeDp
                && (clickListener == null) == (m.clickListener == null);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), selected, color, iconSizeDp);
    }
}
