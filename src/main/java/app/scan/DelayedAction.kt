/*
 * Suspends the calling coroutine for three seconds without blocking a thread.
 */
package app.scan

import kotlinx.coroutines.delay

internal suspend fun delayedAction() {
    delay(3_000)
}
