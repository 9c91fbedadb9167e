/*
 * Describes the canvas background as a layer item: a colour string or an image uri, plus the
 * transform, visibility, lock, shadow and outline fields that other layers have. This lets menus
 * handle it through LayerItem. It is Parcelable and writes its fields by hand in a fixed order.
 */
package ixvelio.app.valvotec.screen.editor.main.menu

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.editor.menu.LayerItem
import ixvelio.app.valvotec.screen.editor.common.LayerTransformInfo
import ixvelio.app.valvotec.screen.editor.main.model.LayerOutline
import ixvelio.app.valvotec.screen.editor.main.model.LayerShadow
import templates.TemplateParcelCreator

/**
 * id defaults to -1, the same value as LayerEditorViewModel.BACKGROUND. The JvmName getters keep
 * the properties from clashing on the JVM with the LayerItem methods overridden below.
 */
data class EditorMenuBackgroundItem(
    val color: String?,
    val uri: Uri?,
    val name: String = "Background",
    val id: Int = -1,
    @get:JvmName("transform") val transformInfo: LayerTransformInfo = LayerTransformInfo(),
    @get:JvmName("shown") val isShow: Boolean = true,
    @get:JvmName("locked") val isLocked: Boolean = false,
    @get:JvmName("shadowValue") val shadow: LayerShadow? = null,
    @get:JvmName("outlineValue") val outline: LayerOutline? = null,
) : LayerItem, Parcelable {
    override fun getLayerId(): Int = id
    override fun getOutline(): LayerOutline? = outline
    override fun getShadow(): LayerShadow? = shadow
    override fun getTitle(): String = name
    override fun getTransformInfo(): LayerTransformInfo = transformInfo
    override fun isLocked(): Boolean = isLocked
    override fun isShow(): Boolean = isShow

    override fun describeContents() = 0

    /**
     * A reader must take the fields in exactly this order. transformInfo writes its fields inline
     * with no class header, and the booleans are written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeParcelable(uri, flags)
        parcel.writeString(name)
        parcel.writeInt(id)
        transformInfo.writeToParcel(parcel, flags)
        parcel.writeInt(if (isShow) 1 else 0)
        parcel.writeInt(if (isLocked) 1 else 0)
        parcel.writeParcelable(shadow, flags)
        parcel.writeParcelable(outline, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<EditorMenuBackgroundItem> =
            TemplateParcelCreator(11) as Parcelable.Creator<EditorMenuBackgroundItem>
    }
}
