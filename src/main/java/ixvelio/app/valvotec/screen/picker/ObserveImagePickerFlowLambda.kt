package ixvelio.app.valvotec.screen.picker

import androidx.compose.ui.platform.r2_2

import media.Album

/**
 * Requests only the images of the given album, looked up by its id.
 */
internal suspend fun ImagePickerActivity.observeImagePickerFlow(selectionState: Album) {
    viewModel().loadImages(selectionState.id).collect(r2_2(this, 4))
}
