// Stand-in for Compose ui's MotionDurationScale (Compose is not a dependency here): a context element whose getScaleFactor() is the scale factor.
package androidx.compose.ui;

public interface MotionDurationScale extends kotlin.coroutines.CoroutineContext.Element {
    /** The key every MotionDurationScale is stored under. */
    kotlin.coroutines.CoroutineContext.Key KEY = new kotlin.coroutines.CoroutineContext.Key() {
        @Override
        public String toString() {
            return "MotionDurationScale";
        }
    };

    float getScaleFactor();

    @Override
    default kotlin.coroutines.CoroutineContext.Key getKey() {
        return KEY;
    }
}
