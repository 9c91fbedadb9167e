/*
 * Parcelable pair of Uris, savedUri and shareUri. writeToParcel and CREATOR must use the same
 * field order: savedUri first, then shareUri.
 */
package ixvelio.app.valvotec.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class SaveImageResult(val savedUri: Uri, val shareUri: Uri) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(savedUri, flags)
        parcel.writeParcelable(shareUri, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SaveImageResult> {
            // Reads both Uris with Uri's class loader, in write order. The !! throws
            // NullPointerException if the parcel holds a null in either slot.
            override fun createFromParcel(parcel: Parcel) = SaveImageResult(
                parcel.readParcelable(Uri::class.java.classLoader)!!,
                parcel.readParcelable(Uri::class.java.classLoader)!!
            )
            override fun newArray(size: Int) = arrayOfNulls<SaveImageResult>(size)
        }
    }
}
