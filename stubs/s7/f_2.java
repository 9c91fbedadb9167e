// Shrinker name for ContinuationInterceptor.Key in the program's copy of coroutine contexts (app.coroutines).
package s7;

public final class f_2 implements app.coroutines.i_2 {
    public static final f_2 h = new f_2();

    private f_2() {
    }
}
