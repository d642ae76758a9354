/*
 * Wires the onboarding pager's continue action. onContinue reads the pager's current page when
 * pressed and either animates one page forward or calls onFinish. The pager body drawn by
 * PaywallComposables receives this action along with the pages and the pager state.
 */
package app.subscription

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.camera.RemoteConfig
import app.content.PaywallComposables
import app.onboarding.FileMenuItem
import app.onboarding.OnboardingScrollAnimation
import kotlinx.coroutines.launch

/**
 * The onboarding pager: [pages] under [pagerState], with the continue button (the compiled body,
 * PaywallComposables kind 1). Continue scrolls to the next page; on the last page it calls
 * [onFinish].
 */
@Composable
fun FileListView(config: RemoteConfig, pages: List<FileMenuItem>, pagerState: PagerState, onFinish: () -> Unit) {
    val scope = rememberCoroutineScope()
    // Rebuilt only when the pager state, pages or onFinish change; currentPage is read at click
    // time. With three pages, pressing on page 0 animates to page 1. Pressing on page 2 gives next
    // 3, which is not below 3, so onFinish runs.
    val onContinue = remember(pagerState, pages, onFinish) {
        {
            val next = pagerState.currentPage + 1
            if (next < pages.size) {
                // The scroll animation suspends, so it runs in the composition's coroutine scope,
                // which is cancelled if the pager leaves the screen.
                scope.launch { OnboardingScrollAnimation(pagerState, next).animate() }
            } else {
                onFinish()
            }
        }
    }
    z.BoxWithConstraintsComposables.boxWithConstraints(Modifier.fillMaxSize()) { PaywallComposables(pagerState, pages, onContinue) }
}
