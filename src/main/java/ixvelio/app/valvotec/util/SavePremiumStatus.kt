/*
 * Writes the flag under KEY_IS_PREMIUM into an editor it is handed; applying or committing that
 * editor stays with the caller.
 */
package ixvelio.app.valvotec.util

import android.content.SharedPreferences

/** Writes whether the user holds premium. */
class SavePremiumStatus(private val premium: Boolean) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean(KEY_IS_PREMIUM, premium)
    }

    companion object {
        const val KEY_IS_PREMIUM = "IS_PREMIUM"
    }
}
