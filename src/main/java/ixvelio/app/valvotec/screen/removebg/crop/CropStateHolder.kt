/*
 * Holds the crop screen's state in three StateFlows: the source bitmap, the chosen ratio and the
 * crop progress. crop runs the crop and the save in the view model's scope and publishes Cropping,
 * then Saved or Failed.
 */
package ixvelio.app.valvotec.screen.removebg.crop

import android.graphics.Bitmap
import android.graphics.Rect
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.valvotec.support.BitmapSaverHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** The crop screen's view model: the bitmap to crop, the chosen ratio, and the crop-and-save work. */
class CropStateHolder(val bitmapRepository: BitmapSaverHolder) : ViewModel() {
    private val bitmap = MutableStateFlow<Bitmap?>(null)
    /**
     * Starts empty and emits nothing until setBitmap, so observers never see a null bitmap.
     */
    val bitmapEvents: Flow<Bitmap> = bitmap.filterNotNull()

    private val ratio = MutableStateFlow<Ratio>(FixedRatio.FREE)
    val ratioState: StateFlow<Ratio> = ratio

    private val state = MutableStateFlow<CropState>(CropState.Idle)
    val cropState: StateFlow<CropState> = state

    fun setBitmap(value: Bitmap) {
        bitmap.value = value
        // A StateFlow replays its current value, so resetting to Idle keeps a new observer from
        // acting on an earlier Saved or Failed.
        state.value = CropState.Idle
    }

    fun selectRatio(value: Ratio) {
        ratio.value = value
    }

    /** Crops the bitmap to [rect] (bitmap pixels) and saves it as "edit_bitmap". */
    fun crop(rect: Rect) {
        // With no bitmap yet, Done does nothing and the state stays as it was.
        val source = bitmap.value ?: return
        state.value = CropState.Cropping
        viewModelScope.launch {
            state.value = try {
                val cropped = cropBitmap(source, rect)
                // A null path from the save counts as Failed, as a thrown exception does.
                val path = saveEditBitmap(cropped) as String?
                if (path != null) CropState.Saved(path, rect) else CropState.Failed
            } catch (e: Exception) {
                CropState.Failed
            }
        }
    }
}
