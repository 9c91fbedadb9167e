package app.editor.save

import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.editor.state.IdleEditorUiState
import app.valvotec.support.ImageSaver
import app.valvotec.util.UriUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import ixvelio.app.valvotec.data.SaveImageResult
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity
import ixvelio.app.valvotec.screen.editor.main.model.UndoRedoLayerState
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import ixvelio.app.valvotec.util.AppHelpers

/**
 * Renders the preview at the current aspect ratio, saves it as a PNG under Pictures/ValvoTec, and
 * then returns the editor to idle.
 */
class SaveImageAction(private val activity: LayerEditorActivity) {
    suspend operator fun invoke() {
        AppHelpers.prepareForSave(activity)
        val previewView = activity.previewView()
        val ratio = activity.aspectRatio
        var result: SaveImageResult? = null
        val bitmap = previewView.layerContainerView.renderBitmap(ratio)

        // The bitmap is already rendered, so this one-second pause only postpones the write and
        // the idle reset.
        delay(1000)

        val viewModel = activity.viewModel()
        val format = Bitmap.CompressFormat.PNG
        val context = viewModel.imageSaver.context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Scoped storage: write into a pending MediaStore entry, then publish it
            val values = ImageSaver.createContentValues(format)
            values.put("relative_path", "Pictures/" + "ValvoTec")
            // A pending entry stays hidden from other apps until is_pending is cleared below.
            values.put("is_pending", true)
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (uri != null) {
                val stream = context.contentResolver.openOutputStream(uri)
                try {
                    if (stream != null) {
                        // PNG is lossless, so the quality value 90 has no effect here. use closes
                        // the stream even when the write fails.
                        stream.use { if (!bitmap.compress(format, 90, it)) throw IOException("Unable to write $uri") }
                    }
                    values.put("is_pending", false)
                    context.contentResolver.update(uri, values, null, null)
                    // A result exists only when the image was written; otherwise no save state is
                    // recorded.
                    result = SaveImageResult(uri, uri)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The unfinished entry is removed rather than published.
                    context.contentResolver.delete(uri, null, null)
                }
            }
        } else {
            // Legacy storage: write the file directly and register it with MediaStore
            val directory = File(Environment.getExternalStorageDirectory().toString() + File.separator + "ValvoTec")
            if (!directory.exists()) {
                directory.mkdirs()
            }
            val fileName = System.currentTimeMillis().toString() +
                (if (format == Bitmap.CompressFormat.PNG) ".png" else ".jpg")
            try {
                val file = File(directory, fileName)
                val stream = FileOutputStream(file)
                try {
                    stream.use { if (!bitmap.compress(format, 90, it)) throw IOException("Unable to write $fileName") }
                } catch (e: Exception) {
                    // The partial file is removed, and the catch below records no result.
                    file.delete()
                    throw if (e is IOException) e else IOException(e)
                }
                if (file.absolutePath != null) {
                    val values = ImageSaver.createContentValues(format)
                    // On legacy storage, MediaStore indexes the image by its file path.
                    values.put("_data", file.absolutePath)
                    context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                }
                val uri = UriUtils.getUriForFile(context, file)
                result = SaveImageResult(uri, uri)
            } catch (e: IOException) {
                Timber.tag("LogService")
                Timber.e(e, "Unable to create new file ")
            }
        }

        // Only a successful save marks the current history snapshot as saved.
        result?.let { saveImageResult ->
            viewModel.saveImageState.update { SaveImageState(saveImageResult, true) }
            val state: UndoRedoLayerState? = viewModel.layerHistory.current()
            if (state != null) {
                viewModel.savedLayerStates.add(state)
            }
        }
        // This runs whether or not the save succeeded.
        viewModel.uiState.update { IdleEditorUiState }
    }
}
