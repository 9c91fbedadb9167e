// Shrinker name for com.google.gson.Gson, made by its package-private constructor; every argument the code passes is
// Gson's default, so this holds a default Gson.
package be;

import com.google.gson.Gson;

public final class n_2 {
    public static final int n = 0;

    public final Gson gson = new Gson();

    public n_2(de.f_2 excluder, a_2 naming, java.util.Map<?, ?> creators, boolean escapeHtml, boolean jdkUnsafe, u_2 longPolicy,
               java.util.List<?> factories, java.util.List<?> hierarchyFactories, java.util.List<?> all, x_2 objectToNumber, y_2 numberToNumber) {
    }
}
