// Stand-in for Compose foundation's waitForUpOrCancellation and consumeUntilUp: no pointer events arrive here,
// so the wait ends as cancelled (null) and consumeUntilUp returns at once.
package androidx.compose.foundation.gestures;

public final class TapGestureDetectorKt {
    private TapGestureDetectorKt() {
    }

    public static Object waitForUpOrCancellation(Object scope, Object pass, kotlin.coroutines.Continuation continuation) {
        return null;
    }

    public static Object consumeUntilUp(Object scope, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
