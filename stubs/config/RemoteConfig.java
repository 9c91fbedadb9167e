// Stand-in for Firebase Remote Config (not served here): never fetched, so every string is "" and callers use their bundled
// values; only a test's own setString puts a value in.
package config;

import java.util.HashMap;
import java.util.Map;

public final class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();
    private final Map<String, String> values = new HashMap<>();

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized String getString(String key) {
        return values.getOrDefault(key, "");
    }

    public synchronized void setString(String key, String value) {
        values.put(key, value);
    }
}
