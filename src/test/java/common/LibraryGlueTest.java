package common;

import static org.junit.Assert.*;

import androidx.lifecycle.ViewModel;
import java.util.Collections;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import org.junit.Test;
import org.koin.core.KoinApplication;
import org.koin.core.definition.*;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.registry.ScopeRegistry;

public class LibraryGlueTest {
    public static class Vm extends ViewModel {
        final Object arg;
        Vm(Object arg) { this.arg = arg; }
    }

    @Test
    public void analyticsSetupAnswersLevelsAndRegistersEncodersInPairs() {
        AnalyticsSetup s = AnalyticsSetup.primary;
        assertTrue(s.isEnabled(5));
        assertFalse(s.isEnabled(4));
        assertThrows(NullPointerException.class, () -> s.isEnabled(0));
        gc.d_2 registry = new gc.d_2();
        s.configure(registry);
        assertEquals(12, registry.encoders.size());
        assertSame(o8.c_2.a, registry.encoders.get(o8.p_2.class));
        assertSame(o8.c_2.a, registry.encoders.get(o8.j_2.class));
        assertSame(o8.g_2.a, registry.encoders.get(o8.o_2.class));
    }

    @Test
    public void directExecutorRunsOnCallerThread() {
        Thread[] ran = new Thread[1];
        executor.DirectExecutor.INSTANCE.execute(() -> ran[0] = Thread.currentThread());
        assertSame(Thread.currentThread(), ran[0]);
        assertThrows(IllegalStateException.class,
                () -> executor.DirectExecutor.INSTANCE.execute(() -> { throw new IllegalStateException(); }));
    }

    @Test
    public void viewModelFactoryResolvesFromScopeWithParameters() {
        KClass<Vm> k = JvmClassMappingKt.getKotlinClass(Vm.class);
        org.koin.core.qualifier.Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition<Vm> def = new BeanDefinition<>(root, k, null,
                (sc, p) -> new Vm(p.getValues().isEmpty() ? null : p.getValues().get(0)), Kind.Factory,
                Collections.emptyList());
        Module module = new Module(false);
        module.saveMapping(BeanDefinitionKt.indexKey(k, null, root), new FactoryInstanceFactory<>(def), false);
        KoinApplication app = KoinApplication.Companion.init().modules(module);
        try {
            scopes.Scope scope = new scopes.Scope(app.getKoin().getScopeRegistry().getRootScope());
            viewmodel.ViewModelFactory f = new viewmodel.ViewModelFactory(new source.DataSource(k), scope, null,
                    () -> ParametersHolderKt.parametersOf("p1"));
            Vm a = (Vm) f.b(Vm.class, p3.f_2.EMPTY);
            assertEquals("p1", a.arg);
            assertEquals("p1", f.create(Vm.class).arg);
            Vm none = (Vm) new viewmodel.ViewModelFactory(new source.DataSource(k), scope, null, null)
                    .b(Vm.class, new p3.f_2());
            assertNull(none.arg);
        } finally {
            app.close();
        }
    }
}
