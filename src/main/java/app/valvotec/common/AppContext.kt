/*
 * Gives Java and Kotlin callers the application context through one static call.
 */
package app.valvotec.common

import android.content.Context
import ixvelio.app.valvotec.ValvoTecApplication

/** The application context. */
object AppContext {
    @JvmStatic
    fun get(): Context = ValvoTecApplication.appContext()
}
