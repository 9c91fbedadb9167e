// Shrinker name for Koin's ParametersHolder (org.koin.core.parameter.ParametersHolder), the definitions' `it`: wraps the real one.
package tj;

import org.koin.core.parameter.ParametersHolder;

public final class a_2 {
    public final ParametersHolder parameters;

    public a_2(ParametersHolder parameters) {
        this.parameters = parameters;
    }
}
