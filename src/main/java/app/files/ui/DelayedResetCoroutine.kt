package app.files.ui

import app.media.FeatureFlags
import kotlinx.coroutines.delay

class DelayedResetCoroutine {
    /**
     * If cancelled during the delay, the flag is left unchanged.
     */
    suspend fun run() {
        // Waits half a second, then clears the flag
        delay(500L)
        FeatureFlags.inProgress.value = false
    }
}
