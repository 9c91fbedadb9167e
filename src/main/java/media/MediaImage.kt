package media

import android.net.Uri

/** One image of an album: its MediaStore id and content Uri. */
data class MediaImage(val id: Long, val uri: Uri)
