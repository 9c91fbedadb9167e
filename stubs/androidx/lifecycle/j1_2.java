// Shrinker name for androidx.lifecycle.ViewModelProvider.Factory in its lifecycle 2.5 form, create(Class, CreationExtras).
// Lifecycle 2.4 (used here) calls create(Class), which hands on to it with empty extras.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface j1_2 extends ViewModelProvider.Factory {
    ViewModel create(Class modelClass, CreationExtras extras);

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) create(modelClass, CreationExtras.EMPTY);
    }
}
