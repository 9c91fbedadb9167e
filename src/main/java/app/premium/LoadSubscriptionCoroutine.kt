package app.premium

import com.bumptech.glide.c_2
import ixvelio.app.valvotec.repository.SubscriptionRepository

class LoadSubscriptionCoroutine(
    private val repository: SubscriptionRepository,
    private val owner: PremiumViewModel
) {
    suspend operator fun invoke() {
        // Loading values from repository.isLoading are handed to the LoadingStateCoroutine
        // handler.
        c_2.A(repository.isLoading, LoadingStateCoroutine(owner)::invoke)
    }
}
