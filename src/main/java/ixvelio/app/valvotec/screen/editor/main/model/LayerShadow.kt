/*
 * Holds a layer's shadow settings, with angle defaulting to 45 and opacity to 0. They are written
 * to a Parcel as a string, three ints and two floats in declaration order, and
 * TemplateParcelCreator must read them back in that order.
 */
package ixvelio.app.valvotec.screen.editor.main.model

import android.os.Parcel
import android.os.Parcelable
import templates.TemplateParcelCreator

data class LayerShadow(
    val color: String? = null,
    val blur: Int = 0,
    val radius: Int = 0,
    val distance: Int = 0,
    val angle: Float = 45f,
    val opacity: Float = 0f,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeInt(blur)
        parcel.writeInt(radius)
        parcel.writeInt(distance)
        parcel.writeFloat(angle)
        parcel.writeFloat(opacity)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<LayerShadow> = TemplateParcelCreator(13) as Parcelable.Creator<LayerShadow>
    }
}
