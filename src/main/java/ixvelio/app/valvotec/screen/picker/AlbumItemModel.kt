/*
 * Binds an album to a list row whose view the layout must make a TextView, filling the album-item
 * string with the name (empty when null) and the image count. The id comes from the album's id,
 * and equality also compares the album, so Epoxy rebinds a row when its album's data changes.
 */
package ixvelio.app.valvotec.screen.picker

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import ixvelio.app.valvotec.R
import media.Album

/** One album of the album list: its name and image count; a click selects it. */
class AlbumItemModel(
    private val album: Album,
    private val onClick: (Album) -> Unit
) : EpoxyModel<View>() {

    init {
        id("album", album.id)
    }

    override fun getDefaultLayout(): Int = R.layout.item_picker_album

    override fun bind(view: View) {
        (view as TextView).text = view.context.getString(R.string.picker_album_item, album.name ?: "", album.count)
        view.setOnClickListener { onClick(album) }
    }

    override fun unbind(view: View) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?): Boolean = other is AlbumItemModel && super.equals(other) && album == other.album

    override fun hashCode(): Int = super.hashCode() * 31 + album.hashCode()
}
