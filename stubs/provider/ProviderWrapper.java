// Shrinker-merged lambda holder; kind 9 = Koin view-model factory's { parameters }: a Function0 giving ExtrasFactory's holder.
package provider;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;

public final class ProviderWrapper implements Function0<ParametersHolder> {
    public final Object value;
    public final int kind;

    public ProviderWrapper(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public ParametersHolder invoke() {
        return ((extras.ExtrasFactory) value).parameters;
    }
}
