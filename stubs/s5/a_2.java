// Library name kept by the code: coil.transition.CrossfadeTransition (its factory) for a duration in ms.
package s5;

import coil.transition.CrossfadeTransition;
import coil.transition.Transition;

public final class a_2 {
    public final Transition transition;

    public a_2(int durationMillis) {
        transition = new CrossfadeTransition(durationMillis, false);
    }
}
