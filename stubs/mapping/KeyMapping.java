// Koin's InstanceFactory under the program's name: key = its bean definition.
package mapping;

import key.MappingKey;

import org.koin.core.instance.InstanceFactory;

public final class KeyMapping {
    public final InstanceFactory<?> factory;
    public final MappingKey key;

    public KeyMapping(InstanceFactory<?> factory) {
        this.factory = factory;
        this.key = new MappingKey(factory.getBeanDefinition());
    }
}
