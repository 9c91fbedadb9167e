/*
 * Holds one text layer: its id, the TextItem with its content and styling, and the shared layer
 * fields. Its title is the text content itself. The default scale of 0.6 matches the scale the
 * view model gives template text. The JvmName getters avoid JVM clashes with the overridden
 * LayerItem methods.
 */
package ixvelio.app.valvotec.screen.editor.main.menu

import app.editor.menu.LayerItem
import ixvelio.app.valvotec.screen.editor.common.LayerTransformInfo
import ixvelio.app.valvotec.screen.editor.common.TextItem
import ixvelio.app.valvotec.screen.editor.main.model.LayerOutline
import ixvelio.app.valvotec.screen.editor.main.model.LayerShadow

data class EditorMenuTextItem(
    val id: Int,
    val textItem: TextItem,
    @get:JvmName("transform") val transformInfo: LayerTransformInfo = LayerTransformInfo(scale = 0.6f),
    @get:JvmName("locked") val isLocked: Boolean = false,
    @get:JvmName("shown") val isShow: Boolean = true,
    @get:JvmName("shadowValue") val shadow: LayerShadow? = null,
    @get:JvmName("outlineValue") val outline: LayerOutline? = null,
) : LayerItem {
    override fun getLayerId(): Int = id
    override fun getOutline(): LayerOutline? = outline
    override fun getShadow(): LayerShadow? = shadow
    override fun getTitle(): String = textItem.content
    override fun getTransformInfo(): LayerTransformInfo = transformInfo
    override fun isLocked(): Boolean = isLocked
    override fun isShow(): Boolean = isShow
}
