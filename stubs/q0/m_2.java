// Stand-in for Compose ui's MotionDurationScale (Compose is not a dependency here): a context element whose l() is the scale factor.
package q0;

public interface m_2 extends hh.h_2 {
    /** The key every MotionDurationScale is stored under. */
    hh.i_2 KEY = new hh.i_2() {
        @Override
        public String toString() {
            return "MotionDurationScale";
        }
    };

    /** scaleFactor */
    float l();

    @Override
    default hh.i_2 getKey() {
        return KEY;
    }
}
