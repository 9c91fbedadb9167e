// Shrinker name for com.google.gson.Gson: its package-private constructor as the shrunk code calls it; holds the real Gson
// built from the same settings (the two flags are escapeHtmlChars and useJdkUnsafe, Gson's defaults).
package be;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.Map;

public final class n_2 {
    /** A Gson constant the shrunk code reads and drops. */
    public static final int n = 0;

    public final Gson gson;

    public n_2(de.f_2 excluder, a_2 fieldNaming, Map<?, ?> instanceCreators, boolean escapeHtml, boolean useJdkUnsafe,
               u_2 longPolicy, List<?> factories, List<?> hierarchyFactories, List<?> allFactories,
               x_2 objectToNumber, y_2 numberToNumber) {
        GsonBuilder builder = new GsonBuilder()
                .setFieldNamingStrategy(((h_2) fieldNaming).policy)
                .setLongSerializationPolicy(longPolicy.policy)
                .setObjectToNumberStrategy(((b0_2) objectToNumber).policy)
                .setNumberToNumberStrategy(((b0_2) numberToNumber).policy);
        if (!escapeHtml) {
            builder.disableHtmlEscaping();
        }
        if (!useJdkUnsafe) {
            builder.disableJdkUnsafe();
        }
        this.gson = builder.create();
    }
}
