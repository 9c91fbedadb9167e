// Koin's BeanDefinition under the program's name: first = scope qualifier, second = primary type,
// third = qualifier, read from the real definition.
package key;

import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.qualifier.Qualifier;

public final class MappingKey {
    public final BeanDefinition<?> definition;
    public final Qualifier first;
    public final KClass<?> second;
    public final Qualifier third;

    public MappingKey(BeanDefinition<?> definition) {
        this.definition = definition;
        this.first = definition.getScopeQualifier();
        this.second = definition.getPrimaryType();
        this.third = definition.getQualifier();
    }
}
