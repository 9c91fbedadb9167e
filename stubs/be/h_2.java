// Shrinker name for com.google.gson.FieldNamingPolicy: holds the real policy.
package be;

import com.google.gson.FieldNamingPolicy;

public final class h_2 implements a_2 {
    public static final h_2 IDENTITY = new h_2(FieldNamingPolicy.IDENTITY);

    public final FieldNamingPolicy policy;

    private h_2(FieldNamingPolicy policy) {
        this.policy = policy;
    }
}
