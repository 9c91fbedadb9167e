package base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import viewmodel.BaseViewModel;

/**
 * Base of the program's fragments: once the view exists, setupViews runs, then setupObservers.
 */
public abstract class BaseFragment extends Fragment {

    public abstract BaseViewModel getViewModel();

    /** Puts controllers and listeners on the new view. */
    public void setupViews() {
    }

    /** Starts collecting the view model's state for the view's lifetime. */
    public void setupObservers() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        setupObservers();
    }
}
