// Shrinker name for ActivityResultContract.SynchronousResult: the value a contract gives without launching.
package androidx.fragment.app;

public final class t_2 {
    public final Object a;

    public t_2(Object value) {
        this.a = value;
    }
}
