/*
 * Holds one image layer: its id, image uri, an optional colour string, a sample flag and the
 * shared layer fields. As a data class, its equality covers every field, and
 * LayerEditorViewModel.updateLayer relies on that to skip unchanged updates. The JvmName getters
 * avoid JVM clashes with the overridden LayerItem methods.
 */
package ixvelio.app.valvotec.screen.editor.main.menu

import android.net.Uri
import app.editor.menu.LayerItem
import ixvelio.app.valvotec.screen.editor.common.LayerTransformInfo
import ixvelio.app.valvotec.screen.editor.main.model.LayerOutline
import ixvelio.app.valvotec.screen.editor.main.model.LayerShadow

data class EditorMenuImageItem(
    val id: Int,
    val uri: Uri?,
    val color: String? = null,
    val isSample: Boolean = false,
    @get:JvmName("transform") val transformInfo: LayerTransformInfo = LayerTransformInfo(),
    @get:JvmName("locked") val isLocked: Boolean = false,
    @get:JvmName("shown") val isShow: Boolean = true,
    @get:JvmName("shadowValue") val shadow: LayerShadow? = null,
    @get:JvmName("outlineValue") val outline: LayerOutline? = null,
    val name: String = "Image",
) : LayerItem {
    override fun getLayerId(): Int = id
    override fun getOutline(): LayerOutline? = outline
    override fun getShadow(): LayerShadow? = shadow
    override fun getTitle(): String = name
    override fun getTransformInfo(): LayerTransformInfo = transformInfo
    override fun isLocked(): Boolean = isLocked
    override fun isShow(): Boolean = isShow
}
