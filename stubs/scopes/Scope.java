// Invented name for Koin's Scope (org.koin.core.scope.Scope) as the view-model factory uses it: resolve = get.
package scopes;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;

public final class Scope {
    public final org.koin.core.scope.Scope scope;

    public Scope(org.koin.core.scope.Scope scope) {
        this.scope = scope;
    }

    public Object resolve(Function0<? extends ParametersHolder> parameters, handles.Handle handle, keys.ClassKeys qualifier) {
        return scope.get(handle.kClass, qualifier == null ? null : qualifier.qualifier, parameters);
    }
}
