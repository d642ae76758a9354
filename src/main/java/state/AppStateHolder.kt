/*
 * Exposes the subscription view model's onboarding and pending-paywall state through one shared
 * holder, plus two UI flags of its own.
 */
package state

import androidx.compose.runtime.mutableStateOf
import app.subscription2.SubscriptionViewModel

/**
 * App-wide UI state of the main flow, as the root and the onboarding reach it. The onboarding flag
 * and the source of the paywall visit that is due (a locked feature, a reminder tap) are the
 * subscription view model's own.
 */
class AppStateHolder {
    /**
     * A getter, so each access reads SubscriptionViewModel.instance anew rather than caching it.
     */
    private val viewModel get() = SubscriptionViewModel.instance

    val storage get() = viewModel.prefs

    val showOnboarding get() = viewModel.showOnboarding

    val pendingPromptEnabled = mutableStateOf(true)

    val noticeVisible = mutableStateOf(false)

    fun needsOnboarding(): Boolean = viewModel.isOnboardingShown

    /**
     * A list of one item while a source is set, and empty when it is null.
     */
    fun pendingItems(): List<String> = listOfNotNull(viewModel.pendingSource)

    fun logNavigation(screen: String) = app.subscription2.logScreen(screen)

    fun setPendingSource(tag: String?) {
        viewModel.pendingSource = tag
    }

    companion object {
        /**
         * lazy creates the holder on the first getInstance and returns the same one afterwards, so
         * its two mutable states are shared app-wide.
         */
        private val shared by lazy { AppStateHolder() }

        @JvmStatic
        fun getInstance(): AppStateHolder = shared
    }
}
