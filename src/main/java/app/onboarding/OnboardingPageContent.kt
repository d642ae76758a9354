/*
 * Renders one onboarding pager page by looking up the FileMenuItem at that index and choosing its
 * content: six video pages, an offers list and a subscription screen. The four-argument invoke
 * lets the class serve as the pager's page-content function type, running the composable
 * two-argument invoke inside the composer it receives. Only the page the pager is currently on
 * gets video rendering, onboarding mode or visibility switched on. onFinish reaches both the
 * offers list and the subscription screen, so either can end the flow.
 */
package app.onboarding

import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.compose.defaults.ThemeBuilder
import app.i18n.ResourceReader
import app.paywall.StartupHandler
import app.result.AppStateProvider
import app.content.EventDispatcher
import app.subscription.ListLayout
import app.subscription.OnboardingVideoPage
import app.subscription.SubscriptionScreen
import app.subscription2.SubscriptionViewModel
import runtime.compose

/**
 * pages is indexed directly by the pager's page number, so every page index must be within its
 * bounds or the lookup throws.
 */
internal class OnboardingPageContent(
    private val pagerState: PagerState,
    private val pages: List<FileMenuItem>,
    private val isTablet: Boolean,
    private val onFinish: () -> Unit
) : (PagerScope, Int, Composer, Int) -> Unit {
    /** The compiled pager calls the page content with its own composer. */
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) =
        composer.compose { invoke(pagerScope, page) }

    @JvmName("content")
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {

        // For example, with currentPage 2, page 2 renders its video and page 3, if composed, gets
        // false.
        val shouldRenderVideo = pagerState.currentPage == page

        when (pages[page]) {

            FileMenuItem.FIRST -> {
                // Each video page differs only in its numbered string keys and its mp4 under
                // files/; the positional null fills the parameter that follows videoFile.
                OnboardingVideoPage(
                    isTablet = isTablet,
                    title = ResourceReader.get("onboarding_1_title"),
                    subtitle = ResourceReader.get("onboarding_1_text"),
                    videoFile = "files/onboarding_1.mp4",
                    null,
                    renderVideo = shouldRenderVideo
                )
            }

            FileMenuItem.SECOND -> {
                OnboardingVideoPage(
                    isTablet = isTablet,
                    title = ResourceReader.get("onboarding_2_title"),
                    subtitle = ResourceReader.get("onboarding_2_text"),
                    videoFile = "files/onboarding_2.mp4",
                    null,
                    renderVideo = shouldRenderVideo
                )
            }

            FileMenuItem.THIRD -> {
                OnboardingVideoPage(
                    isTablet = isTablet,
                    title = ResourceReader.get("onboarding_3_title"),
                    subtitle = ResourceReader.get("onboarding_3_text"),
                    videoFile = "files/onboarding_3.mp4",
                    null,
                    renderVideo = shouldRenderVideo
                )
            }

            FileMenuItem.FOURTH -> {
                OnboardingVideoPage(
                    isTablet = isTablet,
                    title = ResourceReader.get("onboarding_4_title"),
                    subtitle = ResourceReader.get("onboarding_4_text"),
                    videoFile = "files/onboarding_4.mp4",
                    null,
                    renderVideo = shouldRenderVideo
                )
            }

            FileMenuItem.FIFTH -> {
                OnboardingVideoPage(
                    isTablet = isTablet,
                    title = ResourceReader.get("onboarding_5_title"),
                    subtitle = ResourceReader.get("onboarding_5_text"),
                    videoFile = "files/onboarding_5.mp4",
                    null,
                    renderVideo = shouldRenderVideo
                )
            }

            FileMenuItem.SIXTH -> {
                OnboardingVideoPage(
                    isTablet = isTablet,
                    title = ResourceReader.get("onboarding_6_title"),
                    subtitle = ResourceReader.get("onboarding_6_text"),
                    videoFile = "files/onboarding_6.mp4",
                    null,
                    renderVideo = shouldRenderVideo
                )
            }

            FileMenuItem.SEVENTH -> {
                val offers = SubscriptionViewModel.lazyDefaults

                // While the app state has no offers yet, a full-size loading indicator stands in
                // for the list.
                if (AppStateProvider.current().offers() == null) {
                    ThemeBuilder.LoadingIndicator(
                        modifier = SizeModifiers.fillMaxSize
                    )
                } else {
                    // offers() is read a second time, and the !! relies on it still being non-null
                    // right after the check above.
                    val offersValue = AppStateProvider.current().offers()!!
                    // remember keeps one StartupHandler(1) across recompositions of this page; the
                    // current-page flag doubles as isOnboarding.
                    ListLayout(
                        offers = offersValue,
                        pagerState = remember { StartupHandler(1) },
                        onInfoClick = onFinish,
                        isOnboarding = shouldRenderVideo,
                        forceAutoScroll = false
                    )
                }
            }

            FileMenuItem.EIGHTH -> {
                // Keyed on onFinish, remember rebuilds the EventDispatcher only when a different
                // onFinish arrives, so recompositions reuse one onContinue.
                SubscriptionScreen(
                    isTablet = isTablet,
                    isVisible = shouldRenderVideo,
                    onContinue = remember(onFinish) { EventDispatcher(onFinish,3) }
                )
            }
        }
    }
}
