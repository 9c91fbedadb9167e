package ixvelio.app.valvotec.screen.picker

import data.LoadAlbumsTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import media.Album

/**
 * The cast is unchecked because LoadAlbumsTask is passed as the suspend block itself.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun ImagePickerViewModel.loadImagePickerItems() {
    val albums: List<Album> = withContext(
        Dispatchers.IO,
        LoadAlbumsTask(repository, null) as suspend CoroutineScope.() -> List<Album>
    )
    // No albums (a device without images) leaves nothing selected.
    val value: Album? = albums.firstOrNull()
    val state = uiState
    // retry until the new state replaces the one that was read
    while (true) {
        val current = state.value
        // The new model ignores current, so every retry writes the same albums and selection.
        if (state.compareAndSet(current, ImagePickerUiModel(albums, value))) {
            break
        }
    }
}
