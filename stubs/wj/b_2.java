// Shrinker name for Koin's Scope (org.koin.core.scope.Scope) as the program's definitions receive it: wraps the real scope; a = get.
package wj;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class b_2 {
    public final Scope scope;

    public b_2(Scope scope) {
        this.scope = scope;
    }

    /** Scope.get(clazz, qualifier, parameters), with the arguments in the shrunk code's order. */
    public Object a(Qualifier qualifier, KClass<?> clazz, Function0<? extends ParametersHolder> parameters) {
        return scope.get(clazz, qualifier, parameters);
    }
}
