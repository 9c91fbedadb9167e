// Stand-in for Firebase Remote Config (not served here): answers as a remote config that was never fetched, so every
// string is "" and callers fall back to their bundled values. Only a test's own setString may put a value in.
package config;

import java.util.HashMap;
import java.util.Map;

public final class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();

    private final Map<String, String> values = new HashMap<>();

    private RemoteConfig() {
    }

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    /** For tests: a value as if fetched; null removes it. */
    public synchronized void setString(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }
}
