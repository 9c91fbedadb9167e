// Invented name for the Firebase Analytics instance getter; hands on to FirebaseAnalytics.getInstance.
package app.valvotec.analytics

import app.valvotec.common.AppContext
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsProvider {
    @JvmStatic
    fun get(): FirebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.get())
}
