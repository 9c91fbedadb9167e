package ui.epoxy;

import android.view.View;

import kotlin.reflect.KProperty;

/**
 * A holder's view looked up by id in the holder's item view on first read (getValue), then kept.
 */
public final class ViewBinder {
    public final int id;
    private View view;

    public ViewBinder(int id) {
        this.id = id;
    }

    public View getValue(Object holder, KProperty<?> property) {
        if (view == null) {
            View found = ((HeaderViewHolder) holder).itemView.findViewById(id);
            if (found == null) {
                throw new IllegalStateException("View ID " + id + " for '" + property.getName() + "' not found.");
            }
            view = found;
        }
        return view;
    }
}
