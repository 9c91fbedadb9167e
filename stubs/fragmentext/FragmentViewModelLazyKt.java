// Library name kept by the code: fragment-ktx's createViewModelLazy in its later five-argument form; the
// creation-extras producer has no counterpart in the lifecycle version used and is not read.
package fragmentext;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.h1_2;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class FragmentViewModelLazyKt {
    private FragmentViewModelLazyKt() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static h1_2 createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        Function0 factory = factoryProducer != null ? factoryProducer : (Function0<ViewModelProvider.Factory>) fragment::getDefaultViewModelProviderFactory;
        return new h1_2(new ViewModelLazy(viewModelClass, storeProducer, factory));
    }
}
