/*
 * Collects the view model's paging flow for the given album's id into a PagingDataCollector bound
 * to this activity.
 */
package ixvelio.app.valvotec.screen.picker

import media.Album

internal suspend fun ImagePickerActivity.observeImagePickerFlow(selectionState: Album) {
    viewModel().loadImages(selectionState.id).collect(PagingDataCollector(this, 4))
}
