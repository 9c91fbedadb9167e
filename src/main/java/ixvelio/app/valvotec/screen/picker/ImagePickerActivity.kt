package ixvelio.app.valvotec.screen.picker

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import android.content.Intent
import app.banner.AdHolder
import app.contracts.PickerContract
import databinding.ActivityImagePickerBinding
import ixvelio.app.valvotec.screen.removebg.RemoveBackgroundActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import java.io.File

/**
 * The image picker: after the storage permission is granted it lists the device's albums, shows
 * the selected album's images in a grid after a camera cell and a sample cell, and hands the
 * picked image to the background-removal screen. A banner sits at the bottom.
 */
class ImagePickerActivity : AppCompatActivity() {

    @JvmField
    var binding: ActivityImagePickerBinding? = null

    lateinit var albumPickerController: AlbumPickerController

    lateinit var imagePickerController: ImagePickerController

    /** The running image load of the selected album, cancelled when another album is chosen. */
    @JvmField
    var loadImagesJob: Job? = null

    private val pickerViewModel: ImagePickerViewModel by koinViewModel()

    /** Takes a picture into the view model's outputFile; a taken picture is picked. */
    private val takePicture: ActivityResultLauncher<Any> = registerForActivityResult(PickerContract(2)) { taken ->
        val file = viewModel().outputFile
        if (taken == true && file != null) openImage(Uri.fromFile(file))
    }

    fun viewModel(): ImagePickerViewModel = pickerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityImagePickerBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)

        albumPickerController = AlbumPickerController { album ->
            // The grid empties at once; the chosen album's images follow as they load.
            lifecycleScope.launch { submitImagePickerData() }
            viewModel().selectAlbum(album)
        }
        binding.albumList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.albumList.setController(albumPickerController)

        imagePickerController = ImagePickerController(packageName, ::openImage, ::takePicture)
        imagePickerController.spanCount = SPAN_COUNT
        binding.imageList.layoutManager = GridLayoutManager(this, SPAN_COUNT).also {
            it.spanSizeLookup = imagePickerController.spanSizeLookup
        }
        binding.imageList.setController(imagePickerController)
        imagePickerController.requestModelBuild()

        lifecycleScope.launch { observeImagePickerState() }

        StoragePermissionHelper(this).requestStoragePermissions(object : (Any?) -> Any? {
            override fun invoke(granted: Any?): Any {
                if (granted == true) viewModel().loadAlbums()
                return Unit
            }
        })

        AdHolder(1, this).load(binding.adView)
    }

    private fun takePicture() {
        val file = File(File(cacheDir, "camera").apply { mkdirs() }, "picture_${System.currentTimeMillis()}.jpg")
        viewModel().outputFile = file
        takePicture.launch(FileProvider.getUriForFile(this, "$packageName.fileprovider", file))
    }

    /** Opens the background-removal screen with the picked image. */
    private fun openImage(uri: Uri) {
        startActivity(Intent(this, RemoveBackgroundActivity::class.java).setData(uri))
    }

    companion object {
        const val SPAN_COUNT = 3
    }
}
