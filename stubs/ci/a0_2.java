// Shrinker name for kotlinx.coroutines.CoroutineName; d = its context key.
package ci;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineName;

public final class a0_2 {
    public static final CoroutineContext.Key<CoroutineName> d = CoroutineName.Key;

    private a0_2() {
    }
}
