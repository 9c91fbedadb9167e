// Shrinker name for com.google.gson.LongSerializationPolicy's DEFAULT constant.
package be;

public final class w_2 extends u_2 {
    public static final w_2 DEFAULT = new w_2();
}
