package data

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import media.Album
import media.MediaImage

/**
 * Reads the device's images from MediaStore: albums are the image buckets, newest first, and an
 * album's images are read a page at a time.
 */
class MediaLocalSource(context: Context) {

    private val resolver: ContentResolver = context.contentResolver

    /** Every bucket that holds images, in the order of its newest image. */
    fun getAlbums(): List<Album> {
        val projection = arrayOf(MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        val names = LinkedHashMap<String, String?>()
        val counts = HashMap<String, Int>()
        resolver.query(IMAGES_URI, projection, null, null, SORT_ORDER)?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            while (cursor.moveToNext()) {
                val id = cursor.getString(idColumn) ?: continue
                if (id !in names) names[id] = cursor.getString(nameColumn)
                counts[id] = (counts[id] ?: 0) + 1
            }
        }
        return names.map { (id, name) -> Album(id, name, counts[id] ?: 0) }
    }

    /** Up to [limit] images of the album, newest first, skipping the first [offset]. */
    fun getImages(albumId: String, offset: Int, limit: Int): List<MediaImage> {
        val projection = arrayOf(MediaStore.Images.Media._ID)
        val images = ArrayList<MediaImage>()
        resolver.query(IMAGES_URI, projection, "${MediaStore.Images.Media.BUCKET_ID} = ?", arrayOf(albumId), SORT_ORDER)?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            if (!cursor.moveToPosition(offset)) return images
            do {
                val id = cursor.getLong(idColumn)
                images.add(MediaImage(id, ContentUris.withAppendedId(IMAGES_URI, id)))
            } while (images.size < limit && cursor.moveToNext())
        }
        return images
    }

    companion object {
        val IMAGES_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI!!
        const val SORT_ORDER = "${MediaStore.Images.Media.DATE_ADDED} DESC"
    }
}
