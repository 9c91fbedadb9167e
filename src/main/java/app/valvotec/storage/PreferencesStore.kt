/*
 * Wraps one private SharedPreferences file and runs each EditPreferences on the IO dispatcher,
 * because its commit writes synchronously.
 */
package app.valvotec.storage

import android.content.Context
import android.content.SharedPreferences
import app.valvotec.prefs.EditPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The app's preferences file ("snap_edit"), edited off the main thread. */
class PreferencesStore private constructor(private val preferences: SharedPreferences) {

    suspend fun update(edit: EditPreferences) {
        withContext(Dispatchers.IO) { edit.applyTo(preferences) }
    }

    companion object {
        const val NAME = "snap_edit"

        /**
         * Within a process, Android returns the same SharedPreferences instance for the same file
         * name.
         */
        fun of(context: Context): PreferencesStore =
            PreferencesStore(context.getSharedPreferences(NAME, Context.MODE_PRIVATE))
    }
}
