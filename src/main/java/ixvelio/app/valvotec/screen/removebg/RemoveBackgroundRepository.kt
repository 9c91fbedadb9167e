package ixvelio.app.valvotec.screen.removebg

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.util.Base64
import app.network.auth.ValvoTecApi
import ixvelio.app.valvotec.util.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.io.IOException

/** The mask the server gives for an image, at the image's size, and the subject's bounds. */
class RemovedBackground(val mask: Bitmap, val bounds: List<Int>) {
    val boundsRect: Rect? get() = AppHelpers.boundsToRect(bounds)
}

/** Sends an image to api/rmbg/v1 (multipart, through the app's Retrofit service) and reads the mask. */
class RemoveBackgroundRepository(private val api: ValvoTecApi) {

    suspend fun removeBackground(image: Bitmap): RemovedBackground {
        val bytes = withContext(Dispatchers.Default) {
            ByteArrayOutputStream().also { image.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        }
        val part = MultipartBody.Part.createFormData(
            "image", "image.jpg", bytes.toRequestBody("image/jpeg".toMediaType())
        )
        val response = api.removeBackground(part)
        val body = response.body()
        if (!response.isSuccessful || body?.mask == null) {
            throw IOException("Background removal failed: HTTP ${response.code()}")
        }
        return withContext(Dispatchers.Default) {
            val maskBytes = Base64.decode(body.mask, Base64.DEFAULT)
            val decoded = BitmapFactory.decodeByteArray(maskBytes, 0, maskBytes.size)
                ?: throw IOException("Background removal gave no mask")
            val mask = if (decoded.width == image.width && decoded.height == image.height) decoded
            else Bitmap.createScaledBitmap(decoded, image.width, image.height, true)
            RemovedBackground(mask, body.bounds ?: emptyList())
        }
    }
}
