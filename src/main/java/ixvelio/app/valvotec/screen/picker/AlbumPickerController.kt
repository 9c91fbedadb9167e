package ixvelio.app.valvotec.screen.picker

import com.airbnb.epoxy.EpoxyController
import media.Album

/** The list of the device's albums; choosing one hands it to onAlbumClick. */
class AlbumPickerController(private val onAlbumClick: (Album) -> Unit) : EpoxyController() {

    private var albums: List<Album> = emptyList()

    fun setAlbums(albums: List<*>) {
        @Suppress("UNCHECKED_CAST")
        this.albums = albums as List<Album>
        requestModelBuild()
    }

    override fun buildModels() {
        for (album in albums) {
            AlbumItemModel(album, onAlbumClick).addTo(this)
        }
    }
}
