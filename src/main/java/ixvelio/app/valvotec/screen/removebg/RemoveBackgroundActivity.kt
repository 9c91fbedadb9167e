package ixvelio.app.valvotec.screen.removebg

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import brush.BrushMode
import ixvelio.app.valvotec.databinding.ActivityRemoveBackgroundBinding
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity
import ixvelio.app.valvotec.screen.removebg.crop.CropImageFragment
import ixvelio.app.valvotec.screen.removebg.crop.CropStateHolder
import ixvelio.app.valvotec.screen.removebg.customview.BrushStroke
import kotlinx.coroutines.launch
import listener.OnBrushChangeListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Stack

/**
 * The screen the picker opens with the picked image (the Intent's data): the image goes to
 * background removal, the user paints on the mask (erase/restore, undo/redo), Next cuts it out
 * and opens the crop step; the saved crop goes to the layer editor as RemovingImageData.
 */
class RemoveBackgroundActivity : AppCompatActivity() {
    private val viewModel: RemoveBackgroundViewModel by viewModel()
    private val cropViewModel: CropStateHolder by viewModel()
    lateinit var binding: ActivityRemoveBackgroundBinding
    private var shownOriginal: Bitmap? = null
    private var croppedCutout: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRemoveBackgroundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val editor = binding.editorView
        editor.setMiniMapView(binding.miniMap)
        editor.setOnBrushChangeListener(object : OnBrushChangeListener {
            override fun onHistoryChanged(undoStack: Stack<BrushStroke>, redoStack: Stack<BrushStroke>) {
                viewModel.undoStack = undoStack
                viewModel.redoStack = redoStack
                updateHistoryButtons()
            }
        })
        editor.setUndoRedoStacks(viewModel.undoStack, viewModel.redoStack)
        binding.btnErase.setOnClickListener { editor.setBrushMode(BrushMode.ERASE) }
        binding.btnRestore.setOnClickListener { editor.setBrushMode(BrushMode.RESTORE) }
        binding.btnUndo.setOnClickListener { undo() }
        binding.btnRedo.setOnClickListener { redo() }
        binding.btnNext.setOnClickListener { editor.whenMaskReady { viewModel.applyMask(it) } }
        binding.errorText.setOnClickListener { viewModel.removeBackground() }

        val uri = intent.data
        if (uri == null) {
            finish()
            return
        }
        viewModel.start(uri)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { render(it) }
            }
        }
    }

    private fun render(state: RemoveBgUiState) {
        binding.progress.visibility = if (state is RemoveBgUiState.Loading) View.VISIBLE else View.GONE
        binding.errorText.visibility = if (state is RemoveBgUiState.Failed) View.VISIBLE else View.GONE
        binding.btnNext.isEnabled = state is RemoveBgUiState.Ready
        val ready = when (state) {
            is RemoveBgUiState.Ready -> state
            is RemoveBgUiState.Cropping -> state.ready
            else -> null
        }
        if (ready != null && shownOriginal !== ready.original) {
            shownOriginal = ready.original
            binding.editorView.setInitialImageBitmap(ready.original)
            binding.editorView.setMaskBitmap(ready.removed.mask)
        }
        val cropping = state as? RemoveBgUiState.Cropping
        binding.cropContainer.visibility = if (cropping != null) View.VISIBLE else View.GONE
        val fragment = supportFragmentManager.findFragmentById(binding.cropContainer.id)
        if (cropping != null) {
            if (croppedCutout !== cropping.cutout) {
                croppedCutout = cropping.cutout
                cropViewModel.setBitmap(cropping.cutout)
            }
            if (fragment == null) {
                supportFragmentManager.beginTransaction().replace(binding.cropContainer.id, CropImageFragment()).commit()
            }
        } else if (fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        }
    }

    private fun updateHistoryButtons() {
        binding.btnUndo.isEnabled = binding.editorView.canUndo()
        binding.btnRedo.isEnabled = viewModel.redoStack.isNotEmpty()
    }

    private fun undo() {
        val undoStack = viewModel.undoStack
        if (undoStack.isEmpty()) return
        val redoStack = viewModel.redoStack
        redoStack.push(undoStack.pop())
        binding.editorView.setUndoRedoStacks(undoStack, redoStack)
    }

    private fun redo() {
        val redoStack = viewModel.redoStack
        if (redoStack.isEmpty()) return
        val undoStack = viewModel.undoStack
        undoStack.push(redoStack.pop())
        binding.editorView.setUndoRedoStacks(undoStack, redoStack)
    }

    /** The crop is saved at [path]: the layer editor opens on the cropped cut-out, with the whole result as RemovingImageData. */
    fun onCropSaved(path: String, cropRect: Rect) {
        val data = viewModel.resultData(path, cropRect) ?: return
        startActivity(LayerEditorActivity.newIntent(this, data.editUri).putExtra(EXTRA_REMOVING_IMAGE_DATA, data))
        finish()
    }

    override fun onBackPressed() {
        if (viewModel.uiState.value is RemoveBgUiState.Cropping) viewModel.cancelCrop() else super.onBackPressed()
    }

    companion object {
        /** The extra holding the RemovingImageData for the layer editor. */
        const val EXTRA_REMOVING_IMAGE_DATA = "removing_image_data"
    }
}
