/*
 * Per-session container created with an on/off flag and a fresh random UUID as its identity, plus
 * empty sets, a map and a list for its keys and history. register files a Koin instance factory in
 * the map under the index key of its bean definition. Equality and hashing use only the session
 * id.
 */
package app.session;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.instance.InstanceFactory;

import kotlin.jvm.internal.Intrinsics;

public final class SessionState {
    public final boolean enabled;
    public final String sessionId;

    public final HashSet pendingKeys;
    public final HashMap mappings;
    public final HashSet activeKeys;
    public final ArrayList history;

    public SessionState(boolean enabled) {
        this.enabled = enabled;
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        this.sessionId = uuid;
        this.pendingKeys = new HashSet();
        this.mappings = new HashMap();
        this.activeKeys = new HashSet();
        this.history = new ArrayList();
    }

    public final void register(InstanceFactory<?> mapping) {
        BeanDefinition<?> definition = mapping.getBeanDefinition();
        // The map key is composed from the primary type, qualifier and scope qualifier; a mapping
        // with the same three parts replaces the earlier entry.
        String id = BeanDefinitionKt.indexKey(definition.getPrimaryType(), definition.getQualifier(), definition.getScopeQualifier());
        Intrinsics.checkNotNullParameter(id, "mapping");
        this.mappings.put(id, mapping);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        // An exact class match is required, so subclasses never compare equal; since the id is
        // random per instance, two separately built states differ even with the same flag and
        // contents.
        if (other == null || SessionState.class != other.getClass()) return false;
        SessionState state = (SessionState) other;
        return Intrinsics.areEqual(this.sessionId, state.sessionId);
    }

    public final int hashCode() {
        return this.sessionId.hashCode();
    }
}
