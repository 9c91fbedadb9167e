// Shrunk holder name: f = Compose stand-in for VelocityTracker.addPointerInputChange (records the change's position).
package ke

object l_2 {
    /** Compose stand-in, addPointerInputChange: the tracker records the change's position. */
    @JvmStatic
    fun f(tracker: g1.c_2, change: f1.o_2) {
        tracker.a.add(change.b)
    }
}
