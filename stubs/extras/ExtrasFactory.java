// Invented name for Koin's AndroidParametersHolder (koin-android 3.2+): the definition's parameters for one creation,
// made from the parameters definition (or none); the creation extras are kept alongside.
package extras;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ExtrasFactory {
    public final ParametersHolder parameters;
    public final CreationExtras extras;

    public ExtrasFactory(Function0<? extends ParametersHolder> parameters, CreationExtras extras) {
        this.parameters = parameters == null ? ParametersHolderKt.emptyParametersHolder() : parameters.invoke();
        this.extras = extras;
    }
}
