// Stand-in for Compose ui's VelocityTracker: here it records the positions (packed Offsets) added to it.
package androidx.compose.ui.input.pointer.util;

import java.util.ArrayList;
import java.util.List;

public final class VelocityTracker {
    public final List<Long> positions = new ArrayList<>();
}
