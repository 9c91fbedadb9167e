// Shrinker name for com.google.gson.LongSerializationPolicy: holds the real policy.
package be;

import com.google.gson.LongSerializationPolicy;

public abstract class u_2 {
    public final LongSerializationPolicy policy;

    protected u_2(LongSerializationPolicy policy) {
        this.policy = policy;
    }
}
