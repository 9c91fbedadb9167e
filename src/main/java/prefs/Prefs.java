/*
 * Static helpers over one private preferences file. Each read or write opens the file by name
 * through of, and application returns the app's static instance.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import ixvelio.app.valvotec.ValvoTecApplication;

// The app's "snap_edit" preferences; a missing long reads 0 (a token without expiry counts as expired).
public final class Prefs {
    public static final String FILE = "snap_edit";

    public static ValvoTecApplication application() {
        return ValvoTecApplication.instance;
    }

    private static SharedPreferences of(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key) {
        return of(context).getLong(key, 0L);
    }

    public static void putLong(long value, Context context, String key) {
        // apply queues the disk write, so a read right after still sees the new value in memory.
        of(context).edit().putLong(key, value).apply();
    }

    /**
     * Returns null when the key was never stored.
     */
    public static String getString(Context context, String key) {
        return of(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        of(context).edit().putString(key, value).apply();
    }
}
