/*
 * Auto-advances a Compose pager inside the caller's coroutine. It pauses 5 seconds first, then
 * each cycle animates one page forward over 500 ms and waits 8 seconds in total.
 */
package app.paywall

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PollingLoop(
    private val pager: PagerState
) {
    // Advances the pager through its five pages while the scope stays active.
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        if (!coroutineScope.isActive) return
        delay(5_000)
        while (true) {
            // Wraps after the last page: from page 4, (4 + 1) % 5 gives 0, so the carousel goes
            // back to the first page.
            val nextPage = (pager.currentPage + 1) % 5
            val pageTransform = tween<Float>(durationMillis = 500)
            pager.animateScrollToPage(nextPage, animationSpec = pageTransform)
            delay(3_000)
            if (!coroutineScope.isActive) return
            delay(5_000)
        }
    }
}
