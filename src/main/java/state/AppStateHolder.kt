package state

import androidx.compose.runtime.mutableStateOf
import app.camera.AppPreferences

/**
 * App-wide UI state of the main flow: whether the onboarding is still due, and the locked
 * feature a non-subscriber tapped last, which the root turns into a paywall visit.
 */
class AppStateHolder {
    val storage = AppPreferences

    val showOnboarding = mutableStateOf(!AppPreferences.getBoolean("onboardingShown"))

    val pendingPromptEnabled = mutableStateOf(true)

    val noticeVisible = mutableStateOf(false)

    private val pendingSource = mutableStateOf<String?>(null)

    fun needsOnboarding(): Boolean = showOnboarding.value

    fun pendingItems(): List<String> = listOfNotNull(pendingSource.value)

    fun logNavigation(screen: String) = app.subscription2.logScreen(screen)

    fun setPendingSource(tag: String?) {
        pendingSource.value = tag
    }

    companion object {
        private val shared by lazy { AppStateHolder() }

        @JvmStatic
        fun getInstance(): AppStateHolder = shared
    }
}
