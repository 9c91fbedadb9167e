package ixvelio.app.valvotec.screen.picker

import ixvelio.app.valvotec.util.AppHelpers

/**
 * Hands the view model's uiState and a continuation bound to this activity to AppHelpers.collectLatest.
 */
internal suspend fun ImagePickerActivity.observeImagePickerState() {
    AppHelpers.collectLatest(viewModel().uiState, AlbumsUpdateContinuation(this, null))
}
