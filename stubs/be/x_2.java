// Shrinker name for com.google.gson.ToNumberStrategy (as the object-to-number strategy).
package be;

public interface x_2 {
}
