// Invented name for Timber's logging front (instance = the planted forest): tag sets the next line's tag, log writes at debug level.
package app.valvotec.logging

import timber.log.Timber

class Logger private constructor() {
    fun tag(tag: String) {
        Timber.tag(tag)
    }

    fun log(message: String) {
        Timber.d(message)
    }

    companion object {
        @JvmStatic
        val instance = Logger()
    }
}
