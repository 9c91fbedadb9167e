/*
 * Shows two Epoxy lists, one of collections and one of photos, under a search view, and switches
 * between a collection mode and a photo mode. onCreateView builds the binding; setupViews must run
 * after it, since it attaches the two lazily built controllers, wires the search callbacks and
 * calls resetState to start in collection mode. setupObservers passes the StockViewModel's two
 * list states and the shared SearchViewModel's state to callbacks on this fragment. showPhotoList
 * and resetState are the two mode switches, and both also write isCollectionOpened in the shared
 * SearchViewModel.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.airbnb.epoxy.EpoxyRecyclerView;

import base.BaseFragment;
import base.LazyInitializer;

import databinding.FragmentStockBinding;

import kotlinx.coroutines.flow.MutableStateFlow;

import flowext.FlowExtensions;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import search.SearchViewModel;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.customview.SearchView;

import kotlin.text.StringsKt;

import viewbinding.ViewBindings;

public final class StockFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    public FragmentStockBinding binding;
    /**
     * Created on first access without locking (LazyThreadSafetyMode.NONE), so it must only be read
     * from a single thread; the two controller fields below follow the same rule.
     */
    public final Lazy stockViewModel$delegate;
    public final Lazy searchViewModel$delegate;
    public final Lazy collectionController;
    public final Lazy photoController;

    public StockFragment() {
        stockViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, () -> this, 5));
        // Scoped to the activity's ViewModelStore and default factory, so every fragment of the
        // same activity that asks for SearchViewModel this way shares one instance; it can only be
        // resolved while attached, because requireActivity throws otherwise.
        searchViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SearchViewModel.class), () -> requireActivity().getViewModelStore(), () -> requireActivity().getDefaultViewModelProviderFactory());
        StockControllerProvider collectionProvider = new StockControllerProvider(this, 0);
        // Each controller is built on its first getValue, which setupViews triggers when it
        // attaches the controller to its list.
        collectionController = LazyKt.lazy(LazyThreadSafetyMode.NONE, collectionProvider);
        StockControllerProvider photoProvider = new StockControllerProvider(this, 1);
        photoController = LazyKt.lazy(LazyThreadSafetyMode.NONE, photoProvider);
    }

    // Shows the photo list; the search view stays visible only while a search text is entered.
    public static final void showPhotoList(StockFragment fragment) {
        FragmentStockBinding binding = fragment.binding;
        if (binding == null) {
            // Fails fast with UninitializedPropertyAccessException when called before onCreateView
            // has set binding; the throw null after it is never reached, because that call always
            // throws.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View rcvCollection = binding.rcvCollection;
        Intrinsics.checkNotNullExpressionValue(rcvCollection, "rcvCollection");
        rcvCollection.setVisibility(View.GONE);
        FragmentStockBinding binding1 = fragment.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View rcvPhoto = binding1.rcvPhoto;
        Intrinsics.checkNotNullExpressionValue(rcvPhoto, "rcvPhoto");
        rcvPhoto.setVisibility(View.VISIBLE);
        FragmentStockBinding binding2 = fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View searchView = binding2.searchView;
        Intrinsics.checkNotNullExpressionValue(searchView, "searchView");
        FragmentStockBinding binding3 = fragment.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Example: text "cat" keeps the search view visible and the line below sets
        // isCollectionOpened to false; text "  " is blank, so the search view is hidden and the
        // flag becomes true.
        searchView.setVisibility(!StringsKt.isBlank(binding3.searchView.getText()) ? View.VISIBLE : View.GONE);
        MutableStateFlow isCollectionOpened = fragment.getSearchViewModel().isCollectionOpened;
        FragmentStockBinding binding4 = fragment.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        isCollectionOpened.setValue(StringsKt.isBlank(binding4.searchView.getText()));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and not attached, as a fragment's root view must be, since the
        // fragment manager adds it to the container itself.
        View view = inflater.inflate(R.layout.editor_sub_menu_stock_fragment, null, false);
        // id always holds the view currently being looked up, so when a lookup returns null the
        // exception below names the first missing child; a layout without rcv_photo, for example,
        // reports the resource name of rcv_photo.
        int id = R.id.rcv_collection;
        EpoxyRecyclerView rcvCollection = (EpoxyRecyclerView) ViewBindings.findChildViewById(R.id.rcv_collection, view);
        if (rcvCollection != null) {
            id = R.id.rcv_photo;
            EpoxyRecyclerView rcvPhoto = (EpoxyRecyclerView) ViewBindings.findChildViewById(R.id.rcv_photo, view);
            if (rcvPhoto != null) {
                id = R.id.search_view;
                SearchView searchView = (SearchView) ViewBindings.findChildViewById(R.id.search_view, view);
                if (searchView != null) {
                    LinearLayout layout;
                    // The layout's root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    binding = new FragmentStockBinding(layout = (LinearLayout) view, rcvCollection, rcvPhoto, searchView);
                    Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                    return layout;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupObservers() {
        super.setupObservers();
        // The two list states come from StockViewModel and the search state from the
        // activity-scoped SearchViewModel, all collected against the view's lifecycle owner rather
        // than the fragment's own.
        FlowExtensions.observe(getViewModel().collectionState, getViewLifecycleOwner(), new StockFragmentCallbacks(this, 3));
        FlowExtensions.observe(getViewModel().photoState, getViewLifecycleOwner(), new StockFragmentCallbacks(this, 4));
        FlowExtensions.observe(getSearchViewModel().state, getViewLifecycleOwner(), new StockFragmentCallbacks(this, 5));
    }

    @Override
    public final void setupViews() {
        FragmentStockBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Spacing between collection items, given in dp.
        binding.rcvCollection.setItemSpacingDp(8);
        FragmentStockBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reading the lazy value here builds each controller once; later reads return the same
        // instance.
        binding1.rcvCollection.setController((StockCollectionController) collectionController.getValue());
        FragmentStockBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.rcvPhoto.setController((StockPhotoController) photoController.getValue());
        FragmentStockBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SearchView searchView = binding3.searchView;
        // Both text changes and search submissions are handed to callbacks on this fragment.
        searchView.setTextChangeListener(new StockFragmentCallbacks(this, 1));
        searchView.setPerformSearch(new StockFragmentCallbacks(this, 2));
        // Every newly created view starts in collection mode with an empty search text.
        resetState();
    }

    public final SearchViewModel getSearchViewModel() {
        return (SearchViewModel) searchViewModel$delegate.getValue();
    }

    @Override
    public final StockViewModel getViewModel() {
        // Overrides the base fragment's accessor with the concrete StockViewModel type, built
        // lazily on the first call.
        return (StockViewModel) stockViewModel$delegate.getValue();
    }

    // Shows the collection list again and clears the search state.
    public final void resetState() {
        FragmentStockBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View rcvCollection = binding.rcvCollection;
        Intrinsics.checkNotNullExpressionValue(rcvCollection, "rcvCollection");
        rcvCollection.setVisibility(View.VISIBLE);
        FragmentStockBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View rcvPhoto = binding1.rcvPhoto;
        Intrinsics.checkNotNullExpressionValue(rcvPhoto, "rcvPhoto");
        rcvPhoto.setVisibility(View.GONE);
        FragmentStockBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View searchView = binding2.searchView;
        Intrinsics.checkNotNullExpressionValue(searchView, "searchView");
        // Unlike showPhotoList, this shows the search view whatever its text.
        searchView.setVisibility(View.VISIBLE);
        // Both values live in the activity-scoped SearchViewModel, so any other fragment reading
        // it also sees the reset.
        getSearchViewModel().isCollectionOpened.setValue(Boolean.FALSE);
        getSearchViewModel().searchText.setValue("");
    }
}
