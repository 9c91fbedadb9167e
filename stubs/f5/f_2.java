// Shrinker name for coil.ImageLoader.Builder: b/c = default request / loader options, a = build.
package f5;

import android.content.Context;

import coil.ImageLoader;
import coil.request.CachePolicy;

public final class f_2 {
    public final Context context;
    public p5.a_2 b = new p5.a_2(null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null);
    public t5.i_2 c = new t5.i_2(true, true, true, 4, null);

    public f_2(Context context) {
        this.context = context;
    }

    public ImageLoader a() {
        ImageLoader.Builder builder = new ImageLoader.Builder(context).addLastModifiedToFileCacheKey(c.a).networkObserverEnabled(c.b);
        // Only the last-modified and network-observer flags and the disk cache policy reach the
        // loader; other options are dropped.
        if (b.n > 0) builder.diskCachePolicy(CachePolicy.values()[b.n - 1]);
        return builder.build();
    }
}
