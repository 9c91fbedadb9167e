package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import ixvelio.app.valvotec.ValvoTecApplication;

/** Reads and writes the app's "snap_edit" preferences (the access token and its expiry among them). */
public final class Prefs {
    public static final String FILE = "snap_edit";

    private Prefs() {
    }

    public static ValvoTecApplication application() {
        return ValvoTecApplication.instance;
    }

    private static SharedPreferences of(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** A missing value reads as 0, so a token with no stored expiry counts as expired. */
    public static long getLong(Context context, String key) {
        return of(context).getLong(key, 0L);
    }

    public static void putLong(long value, Context context, String key) {
        of(context).edit().putLong(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return of(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        of(context).edit().putString(key, value).apply();
    }
}
