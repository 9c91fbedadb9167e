/*
 * Options panel for an image layer: a colour palette plus replace, lock, delete, shadow and
 * outline buttons. Each is wired to an EditorMenuImageCallback holding this view and a code: 0 for
 * the palette, and 1 to 5 for the buttons in that order. setItem refreshes the highlighted colour,
 * the lock option and the outline and shadow indicators. Until setItem is called, item is a blank
 * image with id 0 and no uri.
 */
package ixvelio.app.valvotec.screen.editor.main.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import app.editor.menu.ColorPickerController
import app.editor.menu.EditorMenuImageCallback
import app.editor.menu.LayerItem
import app.editor.menu.LayerOptionsView
import colorpicker.ColorPickerDialog
import ixvelio.app.valvotec.util.ViewUtils
import ixvelio.app.valvotec.customview.ColorEpoxyController
import ixvelio.app.valvotec.customview.LayerActionItemView
import ixvelio.app.valvotec.databinding.ViewEditorMenuImageBinding

class EditorMenuImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LayerOptionsView(context, attrs) {

    val binding = ViewEditorMenuImageBinding.inflate(LayoutInflater.from(context), this)
    val colorController = ColorEpoxyController()
    private var currentItem: EditorMenuImageItem? = null
    val item: EditorMenuImageItem get() = currentItem ?: EMPTY
    var callback: ((View, EditorMenuImageItem) -> Unit)? = null
    var colorCallback: ((EditorMenuImageItem, String) -> Unit)? = null

    init {
        colorController.colors = ColorPickerDialog.PALETTE
        colorController.callbacks = ColorPickerController(EditorMenuImageCallback(this, 0), this)
        binding.colorList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.colorList.setController(colorController)
        // Built once with the fixed palette; later setItem calls change only which colour is
        // selected.
        colorController.requestModelBuild()
        ViewUtils.setOnClick(binding.optionReplace, EditorMenuImageCallback(this, 1))
        ViewUtils.setOnClick(binding.optionLock, EditorMenuImageCallback(this, 2))
        ViewUtils.setOnClick(binding.optionDelete, EditorMenuImageCallback(this, 3))
        ViewUtils.setOnClick(binding.optionShadow, EditorMenuImageCallback(this, 4))
        ViewUtils.setOnClick(binding.optionOutline, EditorMenuImageCallback(this, 5))
    }

    fun setItem(item: EditorMenuImageItem) {
        currentItem = item
        // Unlike the background panel, the layer's colour is passed through as it is, whether or
        // not the layer has a uri.
        colorController.selectedItem = item.color
        updateLockOption()
        updateOutlineShadowDots()
    }

    override fun getMenuItem(): LayerItem = item
    override fun getOptionLockView(): LayerActionItemView = binding.optionLock
    override fun getOutlineView(): LayerActionItemView = binding.optionOutline
    override fun getShadowView(): LayerActionItemView = binding.optionShadow
    override fun getScrollView(): NestedScrollView = binding.scrollView

    companion object {
        private val EMPTY = EditorMenuImageItem(0, null)
    }
}
