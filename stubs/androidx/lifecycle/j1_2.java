// Shrinker name for androidx.lifecycle.ViewModelProvider.Factory in its lifecycle 2.5 form: b = create(Class, CreationExtras).
// Lifecycle 2.4 (used here) calls create(Class), which hands on to b with empty extras.
package androidx.lifecycle;

public interface j1_2 extends ViewModelProvider.Factory {
    ViewModel b(Class modelClass, p3.f_2 extras);

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) b(modelClass, p3.f_2.EMPTY);
    }
}
