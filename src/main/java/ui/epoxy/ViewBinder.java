package ui.epoxy;

import android.view.View;

/**
 * A holder's view looked up by id in the holder's item view on first read (b), then kept.
 */
public final class ViewBinder {
    public final int id;
    private View view;

    public ViewBinder(int id) {
        this.id = id;
    }

    public View b(Object holder, yh.g_2 property) {
        if (view == null) {
            View found = ((HeaderViewHolder) holder).itemView.findViewById(id);
            if (found == null) {
                throw new IllegalStateException("View ID " + id + " for '" + property + "' not found.");
            }
            view = found;
        }
        return view;
    }

    /** Names one of a holder's view properties. */
    public static final class Property implements yh.g_2 {
        public final String name;

        public Property(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
