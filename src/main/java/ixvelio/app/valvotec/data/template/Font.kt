/*
 * Parcelable font reference made of a variant and a family name, both nullable. Its CREATOR comes
 * from TemplateParcelCreator, and Text writes a Font inline through writeToParcel, so readers
 * expect the variant first and the family name second.
 */
package ixvelio.app.valvotec.data.template

import android.os.Parcel
import android.os.Parcelable
import templates.TemplateParcelCreator

data class Font(val variant: String?, val familyName: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(variant)
        parcel.writeString(familyName)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Font> = TemplateParcelCreator(5) as Parcelable.Creator<Font>
    }
}
