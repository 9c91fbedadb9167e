// Library name kept by the code: kotlin's UnsafeLazyImpl (a Lazy built on first use, without locking).
package lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class UnsafeLazy<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public UnsafeLazy(Function0<? extends T> initializer) {
        lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
