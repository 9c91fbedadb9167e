package ixvelio.app.valvotec.screen.picker

import android.content.ContentResolver
import android.net.Uri
import android.view.View
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import ixvelio.app.valvotec.R
import items.CameraItemHolder
import items.CameraItemModel
import items.ImageItemHolder
import items.ImageItemModel
import items.SampleItemHolder
import items.SampleItemModel
import media.Album
import media.MediaImage

/**
 * The picker grid: a camera cell, the app's sample cell, then the selected album's images as
 * paging data delivers them. A cell's click hands the picked image (or the camera request) to
 * the screen.
 */
class ImagePickerController(
    private val packageName: String,
    private val onImagePicked: (Uri) -> Unit,
    private val onCameraClick: () -> Unit
) : EpoxyController() {

    private var album: Album? = null

    private val differ = AsyncPagingDataDiffer(
        diffCallback = IMAGE_DIFF,
        updateCallback = object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = requestModelBuild()
            override fun onRemoved(position: Int, count: Int) = requestModelBuild()
            override fun onMoved(fromPosition: Int, toPosition: Int) = requestModelBuild()
            override fun onChanged(position: Int, count: Int, payload: Any?) = requestModelBuild()
        }
    )

    /** The album whose images the grid shows; null when the device has none. */
    fun setAlbum(album: Album?) {
        if (this.album != album) {
            this.album = album
            requestModelBuild()
        }
    }

    /** Shows the album's paged images; suspends while this page data is the grid's. */
    @Suppress("UNCHECKED_CAST")
    suspend fun submitData(pagingData: PagingData<*>) {
        differ.submitData(pagingData as PagingData<MediaImage>)
    }

    override fun buildModels() {
        CameraItemModel()
            .also { it.clickListener = ImagePickerClickHandler(this, 1) }
            .addTo(this)
        SampleItemModel(R.drawable.picker_sample, sampleUri())
            .also { it.clickListener = ImagePickerClickHandler(this, 2) }
            .addTo(this)
        val images = differ.snapshot()
        for (index in images.indices) {
            val image = images[index] ?: continue
            ImageItemModel(image)
                .also { it.clickListener = ImagePickerClickHandler(this, 0) }
                .addTo(this)
        }
    }

    /** Binding a cell asks paging for the images around it, so the next page loads in time. */
    override fun onModelBound(
        holder: com.airbnb.epoxy.EpoxyViewHolder,
        boundModel: EpoxyModel<*>,
        position: Int,
        previouslyBoundModel: EpoxyModel<*>?
    ) {
        val index = position - HEADER_COUNT
        if (index in 0 until differ.itemCount) differ.getItem(index)
    }

    private fun sampleUri(): Uri = Uri.Builder()
        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
        .authority(packageName)
        .appendPath("drawable")
        .appendPath("picker_sample")
        .build()

    companion object {
        /** The camera and sample cells before the images. */
        private const val HEADER_COUNT = 2

        private val IMAGE_DIFF = object : DiffUtil.ItemCallback<MediaImage>() {
            override fun areItemsTheSame(oldItem: MediaImage, newItem: MediaImage) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: MediaImage, newItem: MediaImage) = oldItem == newItem
        }

        @JvmStatic
        fun onImageItemClick(controller: ImagePickerController, model: ImageItemModel, holder: ImageItemHolder, view: View, position: Int) {
            controller.onImagePicked(model.image.uri)
        }

        @JvmStatic
        fun onCameraItemClick(controller: ImagePickerController, model: CameraItemModel, holder: CameraItemHolder, view: View, position: Int) {
            controller.onCameraClick()
        }

        @JvmStatic
        fun onSampleItemClick(controller: ImagePickerController, model: SampleItemModel, holder: SampleItemHolder, view: View, position: Int) {
            controller.onImagePicked(model.uri)
        }
    }
}
