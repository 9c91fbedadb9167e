// Shrinker name for okhttp3.OkHttpClient.Builder's fields: c/d = (network) interceptors, e = event listener factory,
// g = authenticator, k = cache, s/t/u = connect/read/write timeouts in ms; li.k0_2 builds from them.
package li;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Authenticator;
import okhttp3.EventListener;
import okhttp3.Interceptor;

public final class j0_2 {
    public final List<Interceptor> c = new ArrayList<>();
    public final List<Interceptor> d = new ArrayList<>();
    public EventListener.Factory e;
    public Authenticator g;
    public h_2 k;
    public int s = 10_000;
    public int t = 10_000;
    public int u = 10_000;
}
