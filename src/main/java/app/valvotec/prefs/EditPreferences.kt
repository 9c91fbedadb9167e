package app.valvotec.prefs

import android.content.SharedPreferences

/** One edit of the preferences: transform writes its values, which are then committed. */
class EditPreferences(private val transform: (SharedPreferences.Editor) -> Unit) {
    fun applyTo(preferences: SharedPreferences) {
        val editor = preferences.edit()
        transform(editor)
        editor.commit()
    }
}
