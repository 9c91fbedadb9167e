// Shrinker name for com.google.gson.ToNumberPolicy: holds the real policy.
package be;

import com.google.gson.ToNumberPolicy;

public final class b0_2 implements x_2, y_2 {
    public static final b0_2 DOUBLE = new b0_2(ToNumberPolicy.DOUBLE);
    public static final b0_2 LAZILY_PARSED_NUMBER = new b0_2(ToNumberPolicy.LAZILY_PARSED_NUMBER);

    public final ToNumberPolicy policy;

    private b0_2(ToNumberPolicy policy) {
        this.policy = policy;
    }
}
