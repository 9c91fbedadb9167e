// Stand-in for Compose foundation's waitForUpOrCancellation: no pointer events arrive here, so the wait ends
// as cancelled (null).
package app.valvotec.ui;

public final class c2_2 {
    private c2_2() {
    }

    public static Object c(Object scope, Object pass, kotlin.coroutines.Continuation continuation) {
        return null;
    }
}
