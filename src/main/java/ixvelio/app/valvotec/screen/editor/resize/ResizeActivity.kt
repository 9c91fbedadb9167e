/*
 * Offers a fixed set of canvas sizes as buttons and returns the chosen one as a parcelable
 * ResizeResult under EXTRA_RESULT with RESULT_OK. The caller passes the current width/height ratio
 * through newIntent, and the button whose size has exactly that ratio is shown as selected.
 * Leaving without a choice keeps the default cancelled result.
 */
package ixvelio.app.valvotec.screen.editor.resize

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ixvelio.app.valvotec.R

class ResizeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra the ratio defaults to 1, which selects the 1:1 button.
        val current = intent.getFloatExtra(EXTRA_CURRENT_RATIO, 1f)
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            // The padding is in raw pixels and is not scaled by density.
            setPadding(32, 32, 32, 32)
            addView(TextView(this@ResizeActivity).apply { setText(R.string.resize_title); textSize = 20f })
        }
        SIZES.forEach { (label, size) ->
            root.addView(Button(this).apply {
                text = label
                tag = label
                // This is an exact float comparison, so the caller's ratio must be computed the
                // same way, width over height as floats; for 4:5 that is 1080/1350 = 0.8.
                isSelected = size.width.toFloat() / size.height == current
                setOnClickListener { choose(size) }
            })
        }
        setContentView(root)
    }

    fun choose(result: ResizeResult) {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT, result))
        finish()
    }

    data class ResizeResult(val width: Int, val height: Int) : Parcelable {
        val ratio: Float get() = width.toFloat() / height

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(width)
            parcel.writeInt(height)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ResizeResult> = object : Parcelable.Creator<ResizeResult> {
                // Reads width and then height, the order in which writeToParcel writes them.
                override fun createFromParcel(parcel: Parcel) = ResizeResult(parcel.readInt(), parcel.readInt())
                override fun newArray(size: Int) = arrayOfNulls<ResizeResult>(size)
            }
        }
    }

    companion object {
        const val EXTRA_RESULT = "resize_result"
        const val EXTRA_CURRENT_RATIO = "current_ratio"
        val SIZES = listOf(
            "1:1" to ResizeResult(1080, 1080),
            "4:5" to ResizeResult(1080, 1350),
            "9:16" to ResizeResult(1080, 1920),
            "16:9" to ResizeResult(1920, 1080),
            "3:4" to ResizeResult(1080, 1440),
        )

        fun newIntent(context: Context, currentRatio: Float): Intent =
            Intent(context, ResizeActivity::class.java).putExtra(EXTRA_CURRENT_RATIO, currentRatio)
    }
}
