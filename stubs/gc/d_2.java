// Shrinker name for com.google.firebase.encoders.json.JsonDataEncoderBuilder (an EncoderConfig): a = registerEncoder.
package gc;

import java.util.HashMap;
import java.util.Map;

public final class d_2 implements fc.a_2 {
    public final Map<Class<?>, Object> encoders = new HashMap<>();

    public d_2 a(Class<?> type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
