package base;

import androidx.lifecycle.ViewModelStoreOwner;

import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock.StockViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

/**
 * Resolves a fragment's view model from Koin, stored in the owner ownerProducer gives. Kind 5:
 * StockViewModel.
 */
public final class LazyInitializer implements Function0<Object> {
    public final Object fragment;
    public final Function0<?> ownerProducer;
    public final int kind;

    public LazyInitializer(Object fragment, Function0<?> ownerProducer, int kind) {
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();
        return ViewModelStoreOwnerExtKt.getViewModel(owner, null, Reflection.getOrCreateKotlinClass(StockViewModel.class), null);
    }
}
