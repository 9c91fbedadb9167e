// Shrinker name for com.google.gson.FieldNamingPolicy.
package be;

public final class h_2 implements a_2 {
    public static final h_2 IDENTITY = new h_2();
}
