package app.video

import app.media.LocalizedStrings
import app.subscription2.SubscriptionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PlaybackResetCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits for the string store, then 150 ms, before checking the subscription. Only
        // non-subscribers get the loading flag cleared.
        LocalizedStrings.store.join()
        delay(150L)
        if (!SubscriptionViewModel.instance.isSubscribed()) {
            PlaybackFlags.isLoading = false
        }
    }
}
