package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import app.savedialog.TierSelectViewModel;

import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock.StockViewModel;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

/**
 * The initializer of a fragment's Koin view model (`by viewModel()`): resolves the view model for the
 * owner that ownerProducer gives. kind 1: TierSelectDialog's TierSelectViewModel; kind 5: StockFragment's
 * StockViewModel.
 */
public class ViewModelProducer implements Function0<Object> {
    public final Fragment fragment;
    public final Function0<?> ownerProducer;
    public final int kind;

    public ViewModelProducer(Fragment fragment, Function0<?> ownerProducer, int kind) {
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();
        switch (kind) {
            case 1:
                return ViewModelStoreOwnerExtKt.getViewModel(owner, null, JvmClassMappingKt.getKotlinClass(TierSelectViewModel.class), null);
            case 5:
                return ViewModelStoreOwnerExtKt.getViewModel(owner, null, JvmClassMappingKt.getKotlinClass(StockViewModel.class), null);
            default:
                throw new IllegalStateException("ViewModelProducer kind " + kind + " has no view model");
        }
    }
}
