/*
 * Holds the stock screen's views: the collection and photo lists and the search view, all passed
 * in by the caller.
 */
package databinding;

import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ixvelio.app.valvotec.customview.SearchView;

/** Binding of editor_sub_menu_stock_fragment.xml. */
public final class FragmentStockBinding {
    private final LinearLayout rootView;
    public final EpoxyRecyclerView rcvCollection;
    public final EpoxyRecyclerView rcvPhoto;
    public final SearchView searchView;

    /**
     * Nothing is looked up here; the root stays private behind getRoot.
     */
    public FragmentStockBinding(LinearLayout rootView, EpoxyRecyclerView rcvCollection, EpoxyRecyclerView rcvPhoto,
            SearchView searchView) {
        this.rootView = rootView;
        this.rcvCollection = rcvCollection;
        this.rcvPhoto = rcvPhoto;
        this.searchView = searchView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
