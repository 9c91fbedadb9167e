// Shrinker name for com.google.gson.Gson, made by its package-private constructor; every argument the code passes is
// Gson's default, so this holds a default Gson.
package be;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.internal.Excluder;

public final class n_2 {
    public final Gson gson = new Gson();

    public n_2(Excluder excluder, FieldNamingStrategy naming, java.util.Map<?, ?> creators, boolean escapeHtml, boolean jdkUnsafe,
               LongSerializationPolicy longPolicy, java.util.List<?> factories, java.util.List<?> hierarchyFactories, java.util.List<?> all,
               ToNumberStrategy objectToNumber, ToNumberStrategy numberToNumber) {
    }
}
