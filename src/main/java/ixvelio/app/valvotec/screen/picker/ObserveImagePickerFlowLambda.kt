package ixvelio.app.valvotec.screen.picker

import androidx.compose.ui.platform.r2_2

import model.Album

/**
 * Requests only the images of the given album, looked up by its id.
 */
internal suspend fun ImagePickerActivity.observeImagePickerFlow(selectionState: Album) {
    viewModel().getImages(selectionState.id).a(r2_2(this, 4))
}
