package base;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import viewmodel.ViewModelProducer;

/** The fragment view-model initializer under the name StockFragment uses (kind 5: StockViewModel). */
public final class LazyInitializer extends ViewModelProducer {
    public LazyInitializer(Fragment fragment, Function0<?> ownerProducer, int kind) {
        super(fragment, ownerProducer, kind);
    }
}
