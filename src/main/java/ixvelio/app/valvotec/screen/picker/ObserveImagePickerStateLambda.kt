package ixvelio.app.valvotec.screen.picker

/**
 * Hands the view model's uiState and a continuation bound to this activity to c_2.A.
 */
internal suspend fun ImagePickerActivity.observeImagePickerState() {
    com.bumptech.glide.c_2.A(viewModel().uiState, AlbumsUpdateContinuation(this, null))
}
