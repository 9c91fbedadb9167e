// Shrinker-made helper standing for a cast to a class that is never instantiated; its argument can
// only be null where it is reached, so it has nothing to do.
package android.support.v4.media.session;

public final class a_2 {
    private a_2() {
    }

    public static void x(Object value) {
    }
}
