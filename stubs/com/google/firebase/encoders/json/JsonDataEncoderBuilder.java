// Stand-in for com.google.firebase.encoders.json.JsonDataEncoderBuilder (an EncoderConfig): registerEncoder records each encoder by type.
package com.google.firebase.encoders.json;

import java.util.HashMap;
import java.util.Map;
import com.google.firebase.encoders.config.EncoderConfig;

public final class JsonDataEncoderBuilder implements EncoderConfig {
    public final Map<Class<?>, Object> encoders = new HashMap<>();

    public JsonDataEncoderBuilder registerEncoder(Class<?> type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
