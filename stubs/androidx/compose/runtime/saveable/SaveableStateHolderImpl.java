// Stand-in for Compose runtime-saveable's SaveableStateHolderImpl, restored from its saved states map.
package androidx.compose.runtime.saveable;

import java.util.Map;

public final class SaveableStateHolderImpl {
    public final Map savedStates;

    public SaveableStateHolderImpl(Map savedStates) {
        this.savedStates = savedStates;
    }
}
