/*
 * Maps a loading flag to a ShowLoading or HideLoading event emitted on the view model's events
 * stream.
 */
package app.premium

class LoadingStateCoroutine(private val owner: PremiumViewModel) {
    suspend operator fun invoke(isLoading: Boolean) {
        if (isLoading) {
            owner.events.emit(PremiumUiEvent.ShowLoading)
        } else {
            owner.events.emit(PremiumUiEvent.HideLoading)
        }
    }
}
