// Shrinker name for coil.util.ImageLoaderOptions: a = addLastModifiedToFileCacheKey, b = networkObserverEnabled,
// c = respectCacheHeaders (coil 1.4 always respects them), d = decoder parallelism, e = exif policy.
package t5;

public final class i_2 {
    public final boolean a, b, c;
    public final int d;
    public final Object e;

    public i_2(boolean a, boolean b, boolean c, int d, Object e) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e;
    }
}
