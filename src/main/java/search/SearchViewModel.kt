package search

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Search state shared by the editor's screens: the text typed in the search view, and whether the
 * photo list shown was opened from a collection (true) rather than by a search (false).
 */
class SearchViewModel : ViewModel() {
    @JvmField
    val isCollectionOpened = MutableStateFlow(false)

    @JvmField
    val searchText = MutableStateFlow("")

    /** The search text once typing has paused for [TYPING_PAUSE_MS]. */
    @OptIn(FlowPreview::class)
    @JvmField
    val state: Flow<String> = searchText.debounce(TYPING_PAUSE_MS).distinctUntilChanged()

    companion object {
        const val TYPING_PAUSE_MS = 300L
    }
}
