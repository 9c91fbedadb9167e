// Shrinker name for okhttp3.Cache(File, maxSize): holds the real cache (the size was lost in shrinking: 10 MiB).
package li;

public final class h_2 {
    public final okhttp3.Cache cache;

    public h_2(java.io.File directory) {
        cache = new okhttp3.Cache(directory, 10L * 1024 * 1024);
    }
}
