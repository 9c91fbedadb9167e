package util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import ixvelio.app.valvotec.ValvoTecApplication;
import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity;
import ixvelio.app.valvotec.util.SavePremiumStatus;

import prefs.Prefs;

/** App-wide helpers: the app's preferences and the intent of the premium plans screen. */
public final class AppUtils {
    private AppUtils() {
    }

    /** The app's preferences file (the same one {@link Prefs} uses). */
    public static SharedPreferences preferences() {
        return ValvoTecApplication.appContext().getSharedPreferences(Prefs.FILE, Context.MODE_PRIVATE);
    }

    /** A missing value reads as 0. */
    public static long getLong(SharedPreferences preferences, String key) {
        return preferences.getLong(key, 0L);
    }

    public static void putLong(long value, SharedPreferences preferences, String key) {
        preferences.edit().putLong(key, value).apply();
    }

    /** The stored premium status (written by SavePremiumStatus when the subscription is checked). */
    public static boolean isPremium(SharedPreferences preferences) {
        return preferences.getBoolean(SavePremiumStatus.KEY_IS_PREMIUM, false);
    }

    /** Opens the premium plans; source names the screen that sent the user there (for analytics). */
    public static Intent premiumIntent(Context context, String source) {
        return new Intent(context, PremiumPlanActivity.class).putExtra(PremiumPlanActivity.EXTRA_SOURCE, source);
    }
}
