package ixvelio.app.valvotec.screen.editor.common

import android.os.Parcel
import android.os.Parcelable
import templates.TemplateParcelCreator

data class LayerTransformInfo(
    val x: Float = 0.5f,
    val y: Float = 0.5f,
    val scale: Float = 1f,
    val rotation: Float = 0f,
    val alpha: Float = 1f,
    val flipX: Int = 1,
    val flipY: Int = 1,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(x)
        parcel.writeFloat(y)
        parcel.writeFloat(scale)
        parcel.writeFloat(rotation)
        parcel.writeFloat(alpha)
        parcel.writeInt(flipX)
        parcel.writeInt(flipY)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<LayerTransformInfo> =
            TemplateParcelCreator(10) as Parcelable.Creator<LayerTransformInfo>
    }
}
