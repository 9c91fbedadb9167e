package ixvelio.app.valvotec.screen.picker

import media.Album

/**
 * The continuation carries both this activity and the chosen album.
 */
internal suspend fun ImagePickerActivity.collectImagePickerSelection(state: Album) {
    ke.l_2.J(this, StartImageLoadContinuation(this, state, null))
}
