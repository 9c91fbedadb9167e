// Shrinker name for com.google.gson.FieldNamingStrategy.
package be;

public interface a_2 {
}
