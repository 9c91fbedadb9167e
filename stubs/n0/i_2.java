// Stand-in for Compose runtime-saveable's SaveableStateHolderImpl, restored from its saved states map.
package n0;

import java.util.Map;

public final class i_2 {
    public final Map a;

    public i_2(Map savedStates) {
        this.a = savedStates;
    }
}
