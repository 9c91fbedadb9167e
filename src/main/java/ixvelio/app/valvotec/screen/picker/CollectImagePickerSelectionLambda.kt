/*
 * Runs a StartImageLoadContinuation built from this activity and album inside whenStarted, so it
 * executes only while the activity is at least STARTED.
 */
package ixvelio.app.valvotec.screen.picker

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope
import media.Album

@Suppress("UNCHECKED_CAST")
internal suspend fun ImagePickerActivity.collectImagePickerSelection(state: Album) {
    whenStarted(StartImageLoadContinuation(this, state, null) as suspend CoroutineScope.() -> Unit)
}
