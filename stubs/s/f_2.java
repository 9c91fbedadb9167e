// Shrinker-made helper standing for a cast to kotlinx.coroutines.CoroutineName; the result is unused.
package s;

public final class f_2 {
    private f_2() {
    }

    public static Object c(Object value) {
        return value;
    }
}
