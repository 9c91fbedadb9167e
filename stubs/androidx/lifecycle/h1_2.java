// Library name kept by the code: androidx.lifecycle.ViewModelLazy under its shrunk name (hands on to the real one).
package androidx.lifecycle;

import kotlin.Lazy;

public final class h1_2 implements Lazy<ViewModel> {
    private final Lazy<? extends ViewModel> lazy;

    public h1_2(Lazy<? extends ViewModel> lazy) {
        this.lazy = lazy;
    }

    @Override
    public ViewModel getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
