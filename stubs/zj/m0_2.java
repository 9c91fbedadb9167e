// Shrinker name for retrofit2.Platform: c = the platform, a = hasJava8Types, a() = the default callback executor.
// The executor here runs callbacks on the calling thread (executor.DirectExecutor): every ValvoTecApi method is a
// suspend function, whose coroutine resumes on its own dispatcher anyway.
package zj;

import java.util.concurrent.Executor;

public final class m0_2 {
    public static final m0_2 c = new m0_2();

    public final boolean a = true;

    public Executor a() {
        return executor.DirectExecutor.INSTANCE;
    }
}
