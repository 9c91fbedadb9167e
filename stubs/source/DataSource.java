// Invented name for the KClass of a view model (the same thing as handles.Handle), as Koin's view-model factory receives it.
package source;

import kotlin.reflect.KClass;

public class DataSource extends handles.Handle {
    public DataSource(KClass<?> kClass) {
        super(kClass);
    }
}
