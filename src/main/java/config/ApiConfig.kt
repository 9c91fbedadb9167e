package config

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import colorpicker.ColorPickerDialog
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.ValvoTecApplication

/** Where the app's content lives, and shared dialogs. */
object ApiConfig {
    /**
     * Base address of the template/image content, ending in "/": the system property
     * `valvotec.content_base_url` when set (tests point it at a local server), else the
     * `content_base_url` string resource.
     */
    @JvmStatic
    fun baseUrl(): String =
        System.getProperty("valvotec.content_base_url")
            ?: runCatching { ValvoTecApplication.instance?.getString(R.string.content_base_url) }.getOrNull()
            ?: ""

    /** Shows the colour picker dialog; the chosen colour ("#RRGGBB") goes to [onColorPicked]. */
    @JvmStatic
    fun openColorPicker(fragmentManager: FragmentManager, activity: AppCompatActivity, onColorPicked: (String) -> Any?) {
        if (activity.isFinishing || fragmentManager.isStateSaved) return
        val dialog = ColorPickerDialog()
        dialog.onColorPicked = onColorPicked
        dialog.show(fragmentManager, ColorPickerDialog.TAG)
    }
}
