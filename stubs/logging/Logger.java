// Logging calls kept by the code under another name: Timber's one-shot tag, then an error with its Throwable.
package logging;

import timber.log.Timber;

public final class Logger {
    private Logger() {
    }

    public static Timber.Tree tag(String tag) {
        return Timber.tag(tag);
    }

    public static void error(Throwable t, String message) {
        Timber.e(t, message);
    }
}
