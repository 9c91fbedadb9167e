package ixvelio.app.valvotec.screen.editor.main

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.editor.menu.MenuHeightAnimatorListener
import app.editor.menu.ViewClickAction
import app.editor.save.SaveImageAction
import app.editor.state.SavingEditorUiState
import com.google.android.gms.internal.measurement.g3
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.data.SaveImageResult
import ixvelio.app.valvotec.data.template.Template
import ixvelio.app.valvotec.databinding.ActivityLayerEditorBinding
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock.StockFragment
import ixvelio.app.valvotec.screen.editor.main.model.LayerOutline
import ixvelio.app.valvotec.screen.editor.main.model.LayerShadow
import ixvelio.app.valvotec.screen.editor.main.preview.EditorPreviewView
import ixvelio.app.valvotec.screen.editor.resize.ResizeActivity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

/**
 * The layer editor: the design (background and layers) in the preview, the main menu (resize, add
 * text, insert), the selected layer's menu, undo/redo and save.
 */
class LayerEditorActivity : AppCompatActivity() {
    lateinit var binding: ActivityLayerEditorBinding
    private val editorViewModel: LayerEditorViewModel by koinViewModel()
    private var insertTarget = INSERT_NEW
    private var insertAnimator: ValueAnimator? = null

    private val resizeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getParcelableExtra<ResizeActivity.ResizeResult>(ResizeActivity.EXTRA_RESULT)?.let {
                editorViewModel.resize(it)
            }
        }
    }

    fun viewModel(): LayerEditorViewModel = editorViewModel

    fun previewView(): EditorPreviewView = binding.previewView

    /** The design's width / height. */
    val aspectRatio: Float get() = editorViewModel.aspectRatio.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLayerEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        editorViewModel.start(intent.getParcelableExtra(EXTRA_TEMPLATE), intent.getParcelableExtra(EXTRA_IMAGE_URI))
        setupPreview()
        setupMenus()
        observe()
    }

    private fun setupPreview() {
        val container = binding.previewView.layerContainerView
        container.onLayerTap = { index -> editorViewModel.select(index) }
        container.onLayerMoved = { index, info ->
            when (val item = editorViewModel.layers.value.getOrNull(index)) {
                is EditorMenuImageItem -> editorViewModel.updateLayer(index, item.copy(transformInfo = info))
                is EditorMenuTextItem -> editorViewModel.updateLayer(index, item.copy(transformInfo = info))
            }
        }
    }

    private fun setupMenus() {
        g3.q(binding.btnUndo, ViewClickAction(0) { editorViewModel.undo() })
        g3.q(binding.btnRedo, ViewClickAction(1) { editorViewModel.redo() })
        g3.q(binding.btnSave, ViewClickAction(2) { save() })
        binding.menuMain.resizeCallback = {
            resizeLauncher.launch(ResizeActivity.newIntent(this, aspectRatio))
        }
        binding.menuMain.addTextCallback = { editorViewModel.addTextLayer(getString(R.string.editor_default_text)) }
        binding.menuMain.insertCallback = { openInsertMenu(INSERT_NEW) }
        binding.menuImage.callback = { view, item -> onImageMenuClick(view, item) }
        binding.menuImage.colorCallback = { item, color -> updateSelectedImage(item.copy(color = color)) }
        binding.menuBackground.callback = { view, item ->
            when (view.id) {
                R.id.optionPhoto -> openInsertMenu(INSERT_BACKGROUND)
                R.id.optionReset -> editorViewModel.updateBackground(item.copy(color = "#FFFFFF", uri = null))
                else -> editorViewModel.updateBackground(item)
            }
        }
        binding.menuBackground.replaceColorCallback = { item -> editorViewModel.updateBackground(item) }
    }

    private fun onImageMenuClick(view: View, item: EditorMenuImageItem) {
        val index = editorViewModel.selectedIndex.value
        when (view.id) {
            R.id.optionReplace -> openInsertMenu(index)
            R.id.optionDelete -> editorViewModel.removeLayer(index)
            R.id.optionShadow -> updateSelectedImage(
                item.copy(shadow = if (g3.n(item.shadow)) LayerShadow("#000000", 8, 0, 16, 45f, 0.5f) else null)
            )
            R.id.optionOutline -> updateSelectedImage(
                item.copy(outline = if (app.coroutines.ColorUtils.isEmpty(item.outline)) LayerOutline("#FFFFFF", 6) else null)
            )
            else -> updateSelectedImage(item)
        }
    }

    private fun updateSelectedImage(item: EditorMenuImageItem) {
        val index = editorViewModel.selectedIndex.value
        if (index >= 0) editorViewModel.updateLayer(index, item)
    }

    private fun observe() {
        val container = binding.previewView.layerContainerView
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { editorViewModel.layers.collect { container.setLayers(it); showMenuFor(editorViewModel.selectedIndex.value) } }
                launch { editorViewModel.background.collect { container.backgroundView.setData(it); showMenuFor(editorViewModel.selectedIndex.value) } }
                launch { editorViewModel.aspectRatio.collect { container.ratio = it } }
                launch { editorViewModel.selectedIndex.collect { container.selectedIndex = it; showMenuFor(it) } }
            }
        }
    }

    private fun showMenuFor(index: Int) {
        val item = editorViewModel.layers.value.getOrNull(index)
        binding.menuImage.isVisible = item is EditorMenuImageItem
        binding.menuBackground.isVisible = index == LayerEditorViewModel.BACKGROUND
        binding.menuMain.isVisible = !binding.menuImage.isVisible && !binding.menuBackground.isVisible
        if (item is EditorMenuImageItem) binding.menuImage.setItem(item)
        if (index == LayerEditorViewModel.BACKGROUND) binding.menuBackground.setItem(editorViewModel.background.value)
    }

    fun clearSelection() {
        editorViewModel.select(LayerEditorViewModel.NONE)
    }

    /** Saves the design (see [SaveImageAction]); a saved image is then shown in the save popup. */
    fun save() {
        if (editorViewModel.uiState.value == SavingEditorUiState) return
        editorViewModel.uiState.value = SavingEditorUiState
        val before = editorViewModel.saveImageState.value
        lifecycleScope.launch {
            SaveImageAction(this@LayerEditorActivity)()
            val state = editorViewModel.saveImageState.value
            val result = state?.result
            if (state !== before && result != null) openSavedImage(result)
        }
    }

    private fun openSavedImage(result: SaveImageResult) {
        SavedImageNavigation.open(this, editorViewModel.sessionId, editorViewModel.imageId, result)
    }

    /** Opens the insert sub-menu (stock photos); a picked photo goes to [insertImageLayer]. */
    fun openInsertMenu(target: Int) {
        insertTarget = target
        val container = binding.insertMenuContainer
        animateHeight(container, resources.getDimensionPixelSize(R.dimen.editor_insert_menu_height)) {
            if (supportFragmentManager.findFragmentByTag(STOCK_TAG) == null) {
                supportFragmentManager.beginTransaction().replace(container.id, StockFragment(), STOCK_TAG).commitAllowingStateLoss()
            }
        }
    }

    val isInsertMenuOpen: Boolean get() = binding.insertMenuContainer.layoutParams.height > 0

    fun closeInsertMenu() {
        animateHeight(binding.insertMenuContainer, 0) {
            supportFragmentManager.findFragmentByTag(STOCK_TAG)?.let {
                supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
            binding.menuMain.scrollToPosition(0)
        }
    }

    private fun animateHeight(view: View, target: Int, onEnd: () -> Unit) {
        insertAnimator?.cancel()
        val from = view.layoutParams.height.coerceAtLeast(0)
        if (from == target) {
            onEnd()
            return
        }
        insertAnimator = ValueAnimator.ofInt(from, target).apply {
            duration = 250
            addUpdateListener(MenuHeightAnimatorListener(view, target, onEnd))
            start()
        }
    }

    /**
     * A photo picked in the insert sub-menu: a new image layer, or the replacement of the selected
     * image layer's or the background's image.
     */
    fun insertImageLayer(uri: Uri) {
        val target = insertTarget
        val layer = editorViewModel.layers.value.getOrNull(target)
        when {
            target == INSERT_BACKGROUND ->
                editorViewModel.updateBackground(editorViewModel.background.value.copy(uri = uri))
            layer is EditorMenuImageItem -> editorViewModel.updateLayer(target, layer.copy(uri = uri, isSample = false))
            else -> editorViewModel.addImageLayer(uri)
        }
        closeInsertMenu()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        when {
            isInsertMenuOpen -> closeInsertMenu()
            editorViewModel.selectedIndex.value != LayerEditorViewModel.NONE -> clearSelection()
            else -> super.onBackPressed()
        }
    }

    companion object {
        const val EXTRA_TEMPLATE = "extra_template"
        const val EXTRA_IMAGE_URI = "extra_image_uri"
        private const val STOCK_TAG = "insert_stock"
        private const val INSERT_NEW = -2
        private const val INSERT_BACKGROUND = -1

        /** Opens the editor on an image (a new 1080 x 1080 white design holding it), or on a template. */
        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, imageUri: Uri?, template: Template? = null): Intent =
            Intent(context, LayerEditorActivity::class.java)
                .putExtra(EXTRA_IMAGE_URI, imageUri)
                .putExtra(EXTRA_TEMPLATE, template)
    }
}
