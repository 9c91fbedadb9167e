package ixvelio.app.valvotec.screen.editor.main

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.contracts.PassthroughContract
import app.coroutines.ColorUtils
import app.editor.menu.MenuHeightAnimatorListener
import app.editor.menu.ViewClickAction
import app.editor.save.SaveImageAction
import app.editor.state.SavingEditorUiState
import app.savedialog.TierSelectDialog
import ixvelio.app.valvotec.util.ViewUtils
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.databinding.ActivityLayerEditorBinding
import ixvelio.app.valvotec.dialog.SaveImageActivity
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock.StockFragment
import ixvelio.app.valvotec.screen.editor.main.model.LayerOutline
import ixvelio.app.valvotec.screen.editor.main.model.LayerShadow
import ixvelio.app.valvotec.screen.editor.main.preview.EditorPreviewView
import ixvelio.app.valvotec.screen.editor.resize.ResizeActivity
import kotlinx.coroutines.launch
import listeners.TierSelectListener
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

class LayerEditorActivity : AppCompatActivity(), TierSelectListener {
    lateinit var binding: ActivityLayerEditorBinding
    private val editorViewModel: LayerEditorViewModel by koinViewModel()
    private var insertTarget = INSERT_NEW

    private val resizeLauncher = registerForActivityResult(PassthroughContract()) {
        if (it is ActivityResult && it.resultCode == Activity.RESULT_OK) {
            it.data?.getParcelableExtra<ResizeActivity.ResizeResult>(ResizeActivity.EXTRA_RESULT)?.let(editorViewModel::resize)
        }
    }

    fun viewModel(): LayerEditorViewModel = editorViewModel

    fun previewView(): EditorPreviewView = binding.previewView

    val aspectRatio: Float get() = editorViewModel.aspectRatio.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLayerEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val vm = editorViewModel
        vm.start(intent.getParcelableExtra(EXTRA_TEMPLATE), intent.getParcelableExtra(EXTRA_IMAGE_URI))
        val container = binding.previewView.layerContainerView
        container.onLayerTap = vm::select
        container.onLayerMoved = { index, info ->
            when (val item = vm.layers.value.getOrNull(index)) {
                is EditorMenuImageItem -> vm.updateLayer(index, item.copy(transformInfo = info))
                is EditorMenuTextItem -> vm.updateLayer(index, item.copy(transformInfo = info))
            }
        }
        ViewUtils.setOnClick(binding.btnUndo, ViewClickAction(0) { vm.undo() })
        ViewUtils.setOnClick(binding.btnRedo, ViewClickAction(0) { vm.redo() })
        ViewUtils.setOnClick(binding.btnSave, ViewClickAction(0) { TierSelectDialog().apply { arguments = bundleOf("BUNDLE_SERVICE" to "editor") }.show(supportFragmentManager, "tier") })
        binding.menuMain.resizeCallback = { resizeLauncher.launch(ResizeActivity.newIntent(this, aspectRatio)) }
        binding.menuMain.addTextCallback = { vm.addTextLayer(getString(R.string.editor_default_text)) }
        binding.menuMain.insertCallback = { openInsertMenu(INSERT_NEW) }
        binding.menuImage.callback = ::onImageMenuClick
        binding.menuImage.colorCallback = { item, color -> updateSelectedImage(item.copy(color = color)) }
        binding.menuBackground.callback = { view, item ->
            when (view.id) {
                R.id.optionPhoto -> openInsertMenu(INSERT_BACKGROUND)
                R.id.optionReset -> vm.updateBackground(item.copy(color = "#FFFFFF", uri = null))
                else -> vm.updateBackground(item)
            }
        }
        binding.menuBackground.replaceColorCallback = vm::updateBackground
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { vm.layers.collect { container.setLayers(it); showMenuFor(vm.selectedIndex.value) } }
                launch { vm.background.collect { container.backgroundView.setData(it); showMenuFor(vm.selectedIndex.value) } }
                launch { vm.aspectRatio.collect { container.ratio = it } }
                launch { vm.selectedIndex.collect { container.selectedIndex = it; showMenuFor(it) } }
            }
        }
    }

    private fun onImageMenuClick(view: View, item: EditorMenuImageItem) {
        when (view.id) {
            R.id.optionReplace -> openInsertMenu(editorViewModel.selectedIndex.value)
            R.id.optionDelete -> editorViewModel.removeLayer(editorViewModel.selectedIndex.value)
            R.id.optionShadow -> updateSelectedImage(item.copy(shadow = if (ViewUtils.hasNoShadow(item.shadow)) LayerShadow("#000000", 8, 0, 16, 45f, 0.5f) else null))
            R.id.optionOutline -> updateSelectedImage(item.copy(outline = if (ColorUtils.isEmpty(item.outline)) LayerOutline("#FFFFFF", 6) else null))
            else -> updateSelectedImage(item)
        }
    }

    private fun updateSelectedImage(item: EditorMenuImageItem) {
        val index = editorViewModel.selectedIndex.value
        if (index >= 0) editorViewModel.updateLayer(index, item)
    }

    private fun showMenuFor(index: Int) {
        val item = editorViewModel.layers.value.getOrNull(index)
        binding.menuImage.isVisible = item is EditorMenuImageItem
        binding.menuBackground.isVisible = index == LayerEditorViewModel.BACKGROUND
        binding.menuMain.isVisible = !binding.menuImage.isVisible && !binding.menuBackground.isVisible
        if (item is EditorMenuImageItem) binding.menuImage.setItem(item)
        if (binding.menuBackground.isVisible) binding.menuBackground.setItem(editorViewModel.background.value)
    }

    fun clearSelection() = editorViewModel.select(LayerEditorViewModel.NONE)

    override fun onBackPressed() {
        val stock = supportFragmentManager.findFragmentByTag(STOCK_TAG) as StockFragment?
        when {
            stock != null && stock.searchViewModel.isCollectionOpened.value -> stock.resetState()
            stock != null -> closeInsertMenu()
            editorViewModel.selectedIndex.value != LayerEditorViewModel.NONE -> clearSelection()
            else -> super.onBackPressed()
        }
    }

    override fun onFreeTierSelected() = save()

    override fun onProTierSelected() = save()

    fun save() {
        val vm = editorViewModel
        if (vm.uiState.value == SavingEditorUiState) return
        vm.uiState.value = SavingEditorUiState
        val before = vm.saveImageState.value
        lifecycleScope.launch {
            SaveImageAction(this@LayerEditorActivity)()
            val result = vm.saveImageState.value?.takeIf { it !== before }?.result ?: return@launch
            val data = SaveImageActivity.SaveData(vm.sessionId, vm.imageId, result)
            startActivity(Intent(this@LayerEditorActivity, SaveImageActivity::class.java).putExtra(SaveImageActivity.EXTRA_SAVE_DATA, data))
        }
    }

    fun openInsertMenu(target: Int) {
        insertTarget = target
        val container = binding.insertMenuContainer
        animateHeight(container, resources.getDimensionPixelSize(R.dimen.editor_insert_menu_height)) {
            if (supportFragmentManager.findFragmentByTag(STOCK_TAG) == null) {
                supportFragmentManager.beginTransaction().replace(container.id, StockFragment(), STOCK_TAG).commitAllowingStateLoss()
            }
        }
    }

    fun closeInsertMenu() {
        animateHeight(binding.insertMenuContainer, 0) {
            supportFragmentManager.findFragmentByTag(STOCK_TAG)?.let { supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
            binding.menuMain.scrollToPosition(0)
        }
    }

    private fun animateHeight(view: View, target: Int, onEnd: () -> Unit) {
        ValueAnimator.ofInt(view.layoutParams.height.coerceAtLeast(0), target).apply {
            duration = 250
            addUpdateListener(MenuHeightAnimatorListener(view, target, onEnd))
            start()
        }
    }

    fun insertImageLayer(uri: Uri) {
        val vm = editorViewModel
        val layer = vm.layers.value.getOrNull(insertTarget)
        when {
            insertTarget == INSERT_BACKGROUND -> vm.updateBackground(vm.background.value.copy(uri = uri))
            layer is EditorMenuImageItem -> vm.updateLayer(insertTarget, layer.copy(uri = uri, isSample = false))
            else -> vm.addImageLayer(uri)
        }
        closeInsertMenu()
    }

    companion object {
        const val EXTRA_TEMPLATE = "extra_template"
        const val EXTRA_IMAGE_URI = "extra_image_uri"
        private const val STOCK_TAG = "insert_stock"
        private const val INSERT_NEW = -2
        private const val INSERT_BACKGROUND = -1

        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, imageUri: Uri?, template: ixvelio.app.valvotec.data.template.Template? = null): Intent =
            Intent(context, LayerEditorActivity::class.java).putExtra(EXTRA_IMAGE_URI, imageUri).putExtra(EXTRA_TEMPLATE, template)
    }
}
