// Shrinker name for com.google.gson.LongSerializationPolicy.
package be;

public class u_2 {
}
