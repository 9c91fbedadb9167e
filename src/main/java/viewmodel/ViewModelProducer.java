package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.core.context.GlobalContext;

import app.savedialog.TierSelectViewModel;

import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock.StockViewModel;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

/**
 * The initializer of a fragment's Koin view model (`by viewModel()`): gets the view model from the store
 * of the owner that ownerProducer gives, created by a ViewModelFactory over Koin's root scope.
 * kind 1: TierSelectDialog's TierSelectViewModel; kind 5: StockFragment's StockViewModel.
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
        Class<? extends ViewModel> modelClass;
        switch (kind) {
            case 1:
                modelClass = TierSelectViewModel.class;
                break;
            case 5:
                modelClass = StockViewModel.class;
                break;
            default:
                throw new IllegalStateException("ViewModelProducer kind " + kind + " has no view model");
        }
        ViewModelFactory factory = new ViewModelFactory(JvmClassMappingKt.getKotlinClass(modelClass),
                GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope(), null, null);
        return new ViewModelProvider(owner.getViewModelStore(), factory).get(modelClass);
    }
}
