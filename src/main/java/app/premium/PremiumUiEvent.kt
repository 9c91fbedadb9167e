package app.premium

/** One-off events of the premium screens. */
sealed class PremiumUiEvent {
    object ShowLoading : PremiumUiEvent()
    object HideLoading : PremiumUiEvent()
    object APIError : PremiumUiEvent()
}
