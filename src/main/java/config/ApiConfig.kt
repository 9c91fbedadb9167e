/*
 * Resolves the content base URL and opens the colour picker.
 */
package config

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import colorpicker.ColorPickerDialog
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.ValvoTecApplication

object ApiConfig {
    /**
     * A system property wins, then the string resource; a missing application or a failed lookup
     * yields an empty string.
     */
    @JvmStatic
    fun baseUrl(): String =
        System.getProperty("valvotec.content_base_url")
            ?: runCatching { ValvoTecApplication.instance?.getString(R.string.content_base_url) }.getOrNull()
            ?: ""

    @JvmStatic
    fun openColorPicker(fragmentManager: FragmentManager, activity: AppCompatActivity, onColorPicked: (String) -> Any?) {
        // Showing a fragment after state is saved throws, so this returns without doing anything
        // instead.
        if (activity.isFinishing || fragmentManager.isStateSaved) return
        val dialog = ColorPickerDialog()
        dialog.onColorPicked = onColorPicked
        dialog.show(fragmentManager, ColorPickerDialog.TAG)
    }
}
