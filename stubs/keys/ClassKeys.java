// Invented name for Koin's Qualifier (org.koin.core.qualifier.Qualifier) of a view-model definition; null = none.
package keys;

import org.koin.core.qualifier.Qualifier;

public final class ClassKeys {
    public final Qualifier qualifier;

    public ClassKeys(Qualifier qualifier) {
        this.qualifier = qualifier;
    }
}
