/*
 * Checks that SessionState.register stores each Koin mapping in mappings under the index key built
 * from type, qualifier and scope, so a mapping with the same three parts replaces the earlier one,
 * and that equality and hashCode follow the session id.
 */
package app.session;

import static org.junit.Assert.*;

import java.util.Collections;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;

/** Job 5: SessionState keys its mappings by the three parts and is equal only to itself by id. */
public class SessionStateTest {

    /**
     * Builds a factory definition whose producer always returns "value" and wraps it in a
     * FactoryInstanceFactory.
     */
    private static FactoryInstanceFactory<Object> mapping(Qualifier scope, Class<?> type, Qualifier qualifier) {
        BeanDefinition<Object> definition = new BeanDefinition<>(scope, JvmClassMappingKt.getKotlinClass(type), qualifier,
                (s, params) -> "value", Kind.Factory, Collections.emptyList());
        return new FactoryInstanceFactory<>(definition);
    }

    @Test
    public void registerKeysByTheThreePartsAndEqualityBySessionId() {
        Qualifier root = QualifierKt.named("_root_");
        SessionState state = new SessionState(false);
        // plain and named differ only by qualifier, named and scoped only by scope, so the three
        // give three distinct keys.
        var plain = mapping(root, String.class, null);
        var named = mapping(root, String.class, QualifierKt.named("token"));
        var scoped = mapping(QualifierKt.named("editor"), String.class, QualifierKt.named("token"));
        state.register(plain);
        state.register(named);
        state.register(scoped);
        assertEquals(3, state.mappings.size());
        // Rebuilds, from type, qualifier and scope, the key under which named should be stored.
        String key = BeanDefinitionKt.indexKey(JvmClassMappingKt.getKotlinClass(String.class), QualifierKt.named("token"), root);
        assertSame(named, state.mappings.get(key));

        // The same three parts replace the earlier mapping.
        var again = mapping(root, String.class, QualifierKt.named("token"));
        state.register(again);
        assertEquals(3, state.mappings.size());
        assertSame(again, state.mappings.get(key));

        // Equality goes by the session id only.
        SessionState other = new SessionState(false);
        assertEquals(state, state);
        // Two separately built states carry different session ids, so they compare unequal.
        assertNotEquals(state, other);
        assertEquals(state.sessionId.hashCode(), state.hashCode());
    }
}
