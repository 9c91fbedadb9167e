// Stand-in for Compose ui's MotionDurationScale (Compose is not a dependency here): a context element whose l() is the scale factor.
package q0;

public interface m_2 extends kotlin.coroutines.CoroutineContext.Element {
    /** The key every MotionDurationScale is stored under. */
    kotlin.coroutines.CoroutineContext.Key KEY = new kotlin.coroutines.CoroutineContext.Key() {
        @Override
        public String toString() {
            return "MotionDurationScale";
        }
    };

    /** scaleFactor */
    float l();

    @Override
    default kotlin.coroutines.CoroutineContext.Key getKey() {
        return KEY;
    }
}
