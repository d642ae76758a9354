package app.video

import app.config.YoutubeApiKeyStore
import app.subscription2.SubscriptionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PlaybackResetCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits for the key store job, then 150 ms, before checking the subscription. Only
        // non-subscribers get FeedbackHelper turned off.
        YoutubeApiKeyStore.store.join()
        delay(150L)
        if (!SubscriptionViewModel.instance.isSubscribed()) {
            FeedbackHelper.isActive = false
        }
    }
}
