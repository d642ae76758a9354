/*
 * Serves as a suspend lambda that ignores its CoroutineScope and runs the delayed reset of
 * FeatureFlags.inProgress; the two-argument constructor discards its arguments.
 */
package app.files.ui

import app.media.FeatureFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class DelayedResetCoroutine() : suspend (CoroutineScope) -> Unit {
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this()

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Waits half a second, then clears the flag
        delay(500L)
        FeatureFlags.inProgress.value = false
    }
}
