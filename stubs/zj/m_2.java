// Shrinker name for retrofit2.DefaultCallAdapterFactory(callbackExecutor).
package zj;

/**
 * Only holds the executor and creates no call adapters.
 */
public final class m_2 extends d_2 {
    public final java.util.concurrent.Executor callbackExecutor;

    public m_2(java.util.concurrent.Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
}
