// Shrinker name for retrofit2.DefaultCallAdapterFactory(callbackExecutor); zj.r0_2 hands the executor to Retrofit.
package zj;

import java.util.concurrent.Executor;

public final class m_2 extends d_2 {
    public final Executor callbackExecutor;

    public m_2(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
}
