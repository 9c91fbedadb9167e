/*
 * Options panel for the background layer: a horizontal palette of preset colours, plus photo,
 * reset and lock buttons. Each palette pick and button click goes to an
 * EditorMenuBackgroundCallback that holds this view and a code: 5 for the palette, and 0, 1 and 2
 * for photo, reset and lock. Until setItem is called, item returns a white background with no
 * image, so getMenuItem never returns null.
 */
package ixvelio.app.valvotec.screen.editor.main.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import app.editor.menu.ColorPickerController
import app.editor.menu.EditorMenuBackgroundCallback
import app.editor.menu.LayerItem
import app.editor.menu.LayerOptionsView
import colorpicker.ColorPickerDialog
import ixvelio.app.valvotec.util.ViewUtils
import ixvelio.app.valvotec.customview.ColorEpoxyController
import ixvelio.app.valvotec.customview.LayerActionItemView
import ixvelio.app.valvotec.databinding.ViewEditorMenuBackgroundBinding

class EditorMenuBackgroundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LayerOptionsView(context, attrs) {

    val binding = ViewEditorMenuBackgroundBinding.inflate(LayoutInflater.from(context), this)
    val colorController = ColorEpoxyController()
    private var currentItem: EditorMenuBackgroundItem? = null
    val item: EditorMenuBackgroundItem get() = currentItem ?: EMPTY
    var callback: ((View, EditorMenuBackgroundItem) -> Unit)? = null
    var replaceColorCallback: ((EditorMenuBackgroundItem) -> Unit)? = null

    init {
        // The palette is set before the first model build so that the list starts filled.
        colorController.colors = ColorPickerDialog.PALETTE
        colorController.callbacks = ColorPickerController(EditorMenuBackgroundCallback(this, 5), this)
        binding.colorList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.colorList.setController(colorController)
        colorController.requestModelBuild()
        ViewUtils.setOnClick(binding.optionPhoto, EditorMenuBackgroundCallback(this, 0))
        ViewUtils.setOnClick(binding.optionReset, EditorMenuBackgroundCallback(this, 1))
        ViewUtils.setOnClick(binding.optionLock, EditorMenuBackgroundCallback(this, 2))
    }

    fun setItem(item: EditorMenuBackgroundItem) {
        currentItem = item
        // A swatch is highlighted only for a plain-colour background. When an image uri is set, no
        // colour is selected.
        colorController.selectedItem = if (item.uri == null) item.color else null
        updateLockOption()
    }

    override fun getMenuItem(): LayerItem = item
    override fun getOptionLockView(): LayerActionItemView = binding.optionLock
    override fun getScrollView(): NestedScrollView = binding.scrollView

    companion object {
        private val EMPTY = EditorMenuBackgroundItem("#FFFFFF", null)
    }
}
