// Shrinker name for com.google.gson.ToNumberStrategy (as the number-to-number strategy).
package be;

public interface y_2 {
}
