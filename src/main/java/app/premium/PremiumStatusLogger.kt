/*
 * Records whether a plan is present as the premium status. It saves the value in preferences, sets
 * the is_premium analytics user property from the status read back, and writes a debug log.
 */
package app.premium

import app.valvotec.common.AppContext
import app.valvotec.prefs.EditPreferences
import app.valvotec.storage.PreferencesStore
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.runBlocking
import ixvelio.app.valvotec.util.ReadPremiumStatus
import ixvelio.app.valvotec.util.SavePremiumStatus
import timber.log.Timber

class PremiumStatusLogger(private val plan: Any?) {
    suspend fun log() {
        val premium = plan != null
        PreferencesStore.of(AppContext.get()).update(EditPreferences(SavePremiumStatus(premium)))
        val analytics = FirebaseAnalytics.getInstance(AppContext.get())
        // runBlocking blocks the calling thread until ReadPremiumStatus().run() finishes.
        val v = runBlocking { ReadPremiumStatus().run() }.toString()
        analytics.setUserProperty("is_premium", v)
        val l = "Premium Plan status activated? :${premium}"
        Timber.tag("LogService")
        Timber.d(l)
    }
}
