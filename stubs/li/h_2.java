// Shrinker name for okhttp3.Cache(File, maxSize): holds the real cache (maxSize was lost in shrinking; 10 MiB here).
package li;

import java.io.File;

import okhttp3.Cache;

public final class h_2 {
    public static final long MAX_SIZE = 10L * 1024 * 1024;

    public final Cache cache;

    public h_2(File directory) {
        this.cache = new Cache(directory, MAX_SIZE);
    }
}
