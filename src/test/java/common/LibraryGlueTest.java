package common;

import static org.junit.Assert.*;

import org.junit.Test;

public class LibraryGlueTest {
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
}
