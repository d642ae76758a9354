/*
 * Scrolls the given pager to targetPage with a 500 ms tween; animate suspends until the scroll
 * ends or is cancelled.
 */
package app.onboarding

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

internal class OnboardingScrollAnimation(
    private val pagerState: PagerState,
    private val targetPage: Int
) {
    suspend fun animate() {
        pagerState.animateScrollToPage(
            page = targetPage,
            animationSpec = tween(500)
        )
    }
}
