package ixvelio.app.valvotec

import android.app.Application
import android.content.Context
import analytics.Analytics
import ixvelio.app.valvotec.di.appModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

/** The application: keeps itself as `instance`, plants Timber, sets up analytics and starts Koin. */
class ValvoTecApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
        Analytics.init(this)
        startKoin {
            androidContext(this@ValvoTecApplication)
            modules(appModules)
        }
    }

    companion object {
        /** The running application; null before onCreate. */
        @JvmField
        var instance: ValvoTecApplication? = null

        /** The application context (throws when called before the application was created). */
        @JvmStatic
        fun appContext(): Context = instance!!.applicationContext
    }
}
