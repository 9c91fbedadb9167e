package app.valvotec.support;

import android.app.Application;
import android.content.SharedPreferences;

/** The app's "snap_edit" preferences, as one shared object. */
public final class AppPreferences {
    public final SharedPreferences preferences;

    public AppPreferences(Application application) {
        this.preferences = application.getSharedPreferences(prefs.Prefs.FILE, Application.MODE_PRIVATE);
    }

    /** The country the IP lookup found (FetchCountryCoroutine), or null before it succeeded. */
    public String getCountryCode() {
        return preferences.getString("COUNTRY_CODE", null);
    }
}
