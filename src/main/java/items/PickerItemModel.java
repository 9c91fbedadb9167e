package items;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

/**
 * Base of the picker grid's cells: one grid column each, and a click handed to the model's click
 * listener with the cell's holder.
 */
public abstract class PickerItemModel extends EpoxyModel<Object> {
    public OnModelClickListener<PickerItemModel, Object> clickListener;

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return 1;
    }

    /** Sends a click on the cell's view to the click listener, with this model and holder. */
    protected final void bindClick(View view, Object holder) {
        view.setOnClickListener(clickListener == null ? null : v -> {
            ViewParent parent = v.getParent();
            int position = parent instanceof RecyclerView ? ((RecyclerView) parent).getChildAdapterPosition(v) : RecyclerView.NO_POSITION;
            clickListener.onClick(this, holder, v, position);
        });
    }

    @Override
    public void unbind(Object view) {
        ((View) view).setOnClickListener(null);
    }
}
