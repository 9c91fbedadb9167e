// Shrinker name for timber.log.Timber.Forest (Timber's static tree): j = tag, a = d (debug), h = e(Throwable).
package ul;

import timber.log.Timber;

public final class a_2 {
    public a_2 j(String tag) {
        Timber.tag(tag);
        return this;
    }

    public void a(String message) {
        Timber.d(message);
    }

    public void h(Throwable throwable) {
        Timber.e(throwable);
    }
}
