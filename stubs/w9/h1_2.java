// Shrinker name for a holder of an empty list constant (a = the list).
package w9;

import java.util.Collections;
import java.util.List;

public final class h1_2 {
    public static final List<Object> a = Collections.emptyList();

    private h1_2() {
    }
}
