/*
 * Parcelable text element with font, content, size, colors, spacing, caps and alignment. The file
 * also defines writeFloat and writeBoolean, the nullable-value writers shared with the template
 * types in Geometry.kt. The CREATOR comes from TemplateParcelCreator and must read fields in the
 * order writeToParcel writes them.
 */
package ixvelio.app.valvotec.data.template

import android.os.Parcel
import android.os.Parcelable
import templates.TemplateParcelCreator

data class Text(
    val id: Int = 0,
    val font: Font? = null,
    val content: String? = null,
    val fontSize: Float? = null,
    val foregroundColor: String? = null,
    val backgroundColor: String? = null,
    val characterSpacing: Float? = null,
    val lineSpacing: Float? = null,
    val allCaps: Boolean? = null,
    val alignment: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The Font goes inline behind a presence int rather than through writeParcelable, so no
        // class name is written for it.
        if (font == null) parcel.writeInt(0) else { parcel.writeInt(1); font.writeToParcel(parcel, flags) }
        parcel.writeString(content)
        writeFloat(parcel, fontSize)
        parcel.writeString(foregroundColor)
        parcel.writeString(backgroundColor)
        writeFloat(parcel, characterSpacing)
        writeFloat(parcel, lineSpacing)
        writeBoolean(parcel, allCaps)
        parcel.writeString(alignment)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Text> = TemplateParcelCreator(9) as Parcelable.Creator<Text>
    }
}

/**
 * A null Float is written as one int 0, and 2.5f as int 1 followed by float 2.5, which keeps null
 * apart from 0f.
 */
internal fun writeFloat(parcel: Parcel, value: Float?) {
    if (value == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeFloat(value) }
}

/**
 * A null Boolean is written as one int 0. true is 1 then 1, and false is 1 then 0.
 */
internal fun writeBoolean(parcel: Parcel, value: Boolean?) {
    if (value == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (value) 1 else 0) }
}
