// Stand-in for Compose ui's VelocityTracker: here it records the positions (packed Offsets) added to it.
package g1;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public final List<Long> a = new ArrayList<>();
}
