package app.valvotec.support;

import android.app.Application;
import android.content.SharedPreferences;

// The app's "snap_edit" preferences as one shared object.
public final class AppPreferences {
    public final SharedPreferences preferences;

    public AppPreferences(Application application) {
        preferences = application.getSharedPreferences(prefs.Prefs.FILE, Application.MODE_PRIVATE);
    }
}
