package colorpicker

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.GridLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import ixvelio.app.valvotec.R

/**
 * The colour picker: a palette of swatches and a hex field. A swatch tap or OK with a valid hex
 * hands "#RRGGBB" to [onColorPicked] and closes the dialog.
 */
class ColorPickerDialog : DialogFragment() {
    var onColorPicked: ((String) -> Any?)? = null
    lateinit var hexField: EditText

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val density = resources.displayMetrics.density
        val grid = GridLayout(context).apply { columnCount = 6 }
        PALETTE.forEach { color ->
            grid.addView(View(context).apply {
                tag = color
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(Color.parseColor(color))
                    setStroke((1 * density).toInt(), Color.LTGRAY)
                }
                layoutParams = GridLayout.LayoutParams().apply {
                    width = (36 * density).toInt(); height = width
                    setMargins((4 * density).toInt(), (4 * density).toInt(), (4 * density).toInt(), (4 * density).toInt())
                }
                setOnClickListener { pick(color) }
            })
        }
        hexField = EditText(context).apply { hint = "#RRGGBB"; setSingleLine() }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val pad = (16 * density).toInt()
            setPadding(pad, pad, pad, 0)
            addView(grid)
            addView(hexField)
        }
        return AlertDialog.Builder(context)
            .setTitle(R.string.color_picker_title)
            .setView(content)
            .setPositiveButton(android.R.string.ok) { _, _ -> pickHex(hexField.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    /** OK: a valid hex colour is picked; anything else is ignored. */
    fun pickHex(text: String) {
        val value = text.trim().let { if (it.startsWith("#")) it else "#$it" }
        if (!HEX.matches(value)) return
        pick(value.uppercase())
    }

    fun pick(color: String) {
        onColorPicked?.invoke(color)
        dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "ColorPickerDialog"
        const val requestCode = 1001
        private val HEX = Regex("#([0-9A-Fa-f]{6}|[0-9A-Fa-f]{8})")
        val PALETTE = listOf(
            "#000000", "#FFFFFF", "#9E9E9E", "#F44336", "#E91E63", "#9C27B0",
            "#3F51B5", "#2196F3", "#00BCD4", "#4CAF50", "#FFEB3B", "#FF9800",
        )
    }
}
