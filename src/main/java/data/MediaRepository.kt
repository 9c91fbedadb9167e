package data

import media.Album

/** The picker's albums, read from the device's images. Blocking: call it off the main thread. */
class MediaRepository(private val localSource: MediaLocalSource) {
    fun getAlbums(): List<Album> = localSource.getAlbums()
}
