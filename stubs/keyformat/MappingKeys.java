// Koin's definition index key (BeanDefinitionKt.indexKey) under the program's name.
package keyformat;

import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.qualifier.Qualifier;

public final class MappingKeys {
    private MappingKeys() {
    }

    public static String composeKey(KClass<?> type, Qualifier qualifier, Qualifier scopeQualifier) {
        return BeanDefinitionKt.indexKey(type, qualifier, scopeQualifier);
    }
}
