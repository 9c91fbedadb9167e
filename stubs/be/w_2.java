// Shrinker name for the DEFAULT constant of com.google.gson.LongSerializationPolicy.
package be;

import com.google.gson.LongSerializationPolicy;

public final class w_2 extends u_2 {
    public static final w_2 DEFAULT = new w_2();

    private w_2() {
        super(LongSerializationPolicy.DEFAULT);
    }
}
