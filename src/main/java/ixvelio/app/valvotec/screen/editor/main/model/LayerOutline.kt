/*
 * Holds a layer's outline settings and writes them to a Parcel as a string and three ints, in
 * declaration order. Reading them back is left to TemplateParcelCreator, which must read the
 * fields in that same order.
 */
package ixvelio.app.valvotec.screen.editor.main.model

import android.os.Parcel
import android.os.Parcelable
import templates.TemplateParcelCreator

data class LayerOutline(
    val color: String? = null,
    val width: Int = 0,
    val opacity: Int = 100,
    val blur: Int = 0,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeInt(width)
        parcel.writeInt(opacity)
        parcel.writeInt(blur)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<LayerOutline> = TemplateParcelCreator(12) as Parcelable.Creator<LayerOutline>
    }
}
