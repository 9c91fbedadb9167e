// Shrinker name for retrofit2.Platform: c = the platform, a = hasJava8Types, a() = default callback executor; here the
// calling thread (every ValvoTecApi method is suspend, so its coroutine resumes on its own dispatcher).
package zj;

public final class m0_2 {
    public static final m0_2 c = new m0_2();
    public final boolean a = true;

    public java.util.concurrent.Executor a() {
        return executor.DirectExecutor.INSTANCE;
    }
}
