// Shrinker name for com.google.firebase.encoders.config.EncoderConfig.
package fc;

public interface a_2 {
}
