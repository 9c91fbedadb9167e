/*
 * Shows a dialog of round colour swatches in a six-column grid; tapping one sends its hex string
 * to onColorPicked and closes the dialog. The twelve PALETTE entries fill exactly two rows.
 */
package colorpicker

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.GridLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import ixvelio.app.valvotec.R

class ColorPickerDialog : DialogFragment() {
    var onColorPicked: ((String) -> Any?)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Swatch side in pixels is 40dp times the screen density, so 110 px at density 2.75.
        val size = (40 * resources.displayMetrics.density).toInt()
        val grid = GridLayout(requireContext()).apply { columnCount = 6 }
        PALETTE.forEach { color ->
            grid.addView(View(context).apply {
                tag = color
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.parseColor(color)) }
                layoutParams = GridLayout.LayoutParams().apply { width = size; height = size }
                setOnClickListener { pick(color) }
            })
        }
        return AlertDialog.Builder(requireContext()).setTitle(R.string.color_picker_title).setView(grid).create()
    }

    fun pick(color: String) {
        onColorPicked?.invoke(color)
        // Allowing state loss means a tap that lands after the activity saved its state still
        // closes the dialog instead of throwing.
        dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "ColorPickerDialog"
        val PALETTE = listOf(
            "#000000", "#FFFFFF", "#9E9E9E", "#F44336", "#E91E63", "#9C27B0",
            "#3F51B5", "#2196F3", "#00BCD4", "#4CAF50", "#FFEB3B", "#FF9800",
        )
    }
}
