/*
 * Shows the crop step: a crop view, a ratio chip list and a Done button. Clicks only call into the
 * view model shared with the host activity. The views change when showBitmap, showRatio or
 * renderCropState is called, and a saved crop goes to the host.
 */
package ixvelio.app.valvotec.screen.removebg.crop

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.databinding.FragmentCropImageBinding
import ixvelio.app.valvotec.screen.removebg.RemoveBackgroundActivity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** The crop step: the cut-out with a ratio list; Done crops, saves and hands the result to the host. */
class CropImageFragment : Fragment() {
    /**
     * Koin's sharedViewModel scopes the holder to the host activity, so its state outlives this
     * fragment's view.
     */
    private val cropViewModel: CropStateHolder by sharedViewModel()
    private var binding: FragmentCropImageBinding? = null
    /**
     * The lambda reads the view model only when a chip is clicked, after the fragment is attached.
     */
    private val ratioController = RatioController { requireCropViewModel().selectRatio(it) }

    fun requireCropViewModel(): CropStateHolder = cropViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentCropImageBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding!!
        b.ratioList.setController(ratioController)
        b.btnDone.setOnClickListener { requireCropViewModel().crop(b.cropView.cropRect()) }
        // These run in the view's lifecycle scope, so they stop when the view is destroyed and
        // start again with the next view.
        viewLifecycleOwner.lifecycleScope.launch { observeCropBitmap() }
        viewLifecycleOwner.lifecycleScope.launch { observeCropRatio(this) }
        viewLifecycleOwner.lifecycleScope.launch { observeCropState() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun showBitmap(bitmap: Bitmap) {
        binding?.cropView?.setBitmap(bitmap)
    }

    fun showRatio(ratio: Ratio) {
        // Setting selected rebuilds the chips, so only this ratio is marked.
        ratioController.selected = ratio
        binding?.cropView?.setRatio(ratio)
    }

    fun renderCropState(state: CropState) {
        // After onDestroyView the binding is null, so a state that arrives late is dropped.
        val b = binding ?: return
        // Example: Done leads to Cropping, which shows the progress and disables Done. The next
        // Saved or Failed hides the progress and enables Done again.
        b.progress.visibility = if (state is CropState.Cropping) View.VISIBLE else View.GONE
        b.btnDone.isEnabled = state !is CropState.Cropping
        when (state) {
            is CropState.Saved -> (activity as? RemoveBackgroundActivity)?.onCropSaved(state.path, state.cropRect)
            CropState.Failed -> Toast.makeText(requireContext(), R.string.crop_error, Toast.LENGTH_SHORT).show()
            else -> Unit
        }
    }
}
