// Shrinker name for com.google.gson.ToNumberPolicy.
package be;

public final class b0_2 implements x_2, y_2 {
    public static final b0_2 DOUBLE = new b0_2();
    public static final b0_2 LAZILY_PARSED_NUMBER = new b0_2();
}
