package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import timber.log.Timber;

/**
 * The one analytics wrapper the screens log through: {@code Analytics.get().client.logEvent(...)}.
 * Events go to Firebase Analytics once the application context is set with {@link #init}.
 */
public final class Analytics {
    private static final Analytics INSTANCE = new Analytics();

    public final Client client = new Client();

    private Context context;

    private Analytics() {
    }

    public static Analytics get() {
        return INSTANCE;
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    /** Called once by the application with its context. */
    public static void init(Context context) {
        INSTANCE.context = context.getApplicationContext();
    }

    public final class Client {
        /** origin and the last flag are the measurement client's own arguments; only name and params are sent. */
        public void logEvent(String origin, String name, Bundle params, boolean fromApp) {
            Timber.d("event %s", name);
            if (context != null) {
                FirebaseAnalytics.getInstance(context).logEvent(name, params);
            }
        }
    }
}
