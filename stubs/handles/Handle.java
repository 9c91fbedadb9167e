// Invented name for the KClass of a view model, as Koin's view-model factory keeps it.
package handles;

import kotlin.reflect.KClass;

public class Handle {
    public final KClass<?> kClass;

    public Handle(KClass<?> kClass) {
        this.kClass = kClass;
    }
}
