/*
 * Checks two small pieces of shared glue. The primary AnalyticsSetup answers whether a numeric
 * level is enabled and fills a JSON encoder registry. DirectExecutor runs tasks inline on the
 * calling thread.
 */
package common;

import static org.junit.Assert.*;

import org.junit.Test;

import com.google.android.datatransport.cct.internal.BatchedLogRequestEncoder;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfoEncoder;
import com.google.android.datatransport.cct.internal.AutoValue_BatchedLogRequest;
import com.google.android.datatransport.cct.internal.AutoValue_NetworkConnectionInfo;
import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public class LibraryGlueTest {
    @Test
    public void analyticsSetupAnswersLevelsAndRegistersEncodersInPairs() {
        // Level 5 is enabled and level 4 is not; level 0 throws NullPointerException rather than
        // answering false.
        AnalyticsSetup s = AnalyticsSetup.primary;
        assertTrue(s.isEnabled(5));
        assertFalse(s.isEnabled(4));
        assertThrows(NullPointerException.class, () -> s.isEnabled(0));
        JsonDataEncoderBuilder registry = new JsonDataEncoderBuilder();
        s.configure(registry);
        // configure leaves twelve entries, and a value type and its AutoValue class map to the
        // same encoder instance, so encoding does not depend on which of the two classes the
        // caller holds.
        assertEquals(12, registry.encoders.size());
        assertSame(BatchedLogRequestEncoder.INSTANCE, registry.encoders.get(BatchedLogRequest.class));
        assertSame(BatchedLogRequestEncoder.INSTANCE, registry.encoders.get(AutoValue_BatchedLogRequest.class));
        assertSame(NetworkConnectionInfoEncoder.INSTANCE, registry.encoders.get(AutoValue_NetworkConnectionInfo.class));
    }

    @Test
    public void directExecutorRunsOnCallerThread() {
        Thread[] ran = new Thread[1];
        // The task records its thread in a one-slot array because a lambda cannot assign a local;
        // an exception thrown by the task reaches the caller of execute.
        executor.DirectExecutor.INSTANCE.execute(() -> ran[0] = Thread.currentThread());
        assertSame(Thread.currentThread(), ran[0]);
        assertThrows(IllegalStateException.class,
                () -> executor.DirectExecutor.INSTANCE.execute(() -> { throw new IllegalStateException(); }));
    }
}
