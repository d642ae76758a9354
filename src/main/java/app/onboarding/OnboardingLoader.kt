/*
 * Builds the onboarding's UI state: it waits for the localized strings, fetches the config within
 * eight seconds, falls back to a local config on any failure, then publishes it as LocalConfig.
 * After logging which onboarding was shown, it pauses 500 ms and clears the playback loading flag.
 * loadOnboardingState gives the loader a fresh holder that starts as Loading and returns what it
 * holds once load ends.
 */
package app.onboarding

import app.camera.Analytics2
import app.camera.OnboardingConfigs
import app.camera.OnboardingConfigs.fetchConfig
import app.media.LocalizedStrings
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import app.video.PlaybackFlags

internal class OnboardingLoader(
    private val state: MutableState<OnboardingUiStateHolder>
) {
    suspend fun load(scope: CoroutineScope) {

        // Suspends until the strings store is ready, so the fetch below never starts before it.
        LocalizedStrings.store.await()

        var result = runCatching {
            // A fetch slower than 8000 ms throws a timeout exception, which runCatching records as
            // a failed Result like any other error.
            withTimeout(8000L) { fetchConfig() }
        }

        result.exceptionOrNull()?.let { throwable ->
            Analytics2.instance.logEvent(
                event = "Start Error",
                properties = mapOf("error" to throwable.toString())
            )
        }

        // Any failure, timeout included, becomes the fallback after 100 ms, so result is a success
        // from here on.
        if (result.isFailure) {
            delay(100L)
            result = Result.success(OnboardingConfigs.fallback())
        }

        val config = result.getOrDefault(OnboardingConfigs.fallback())

        state.value = OnboardingUiState.LocalConfig(config)

        // The "default" property compares by reference (===), so it is true only for the very
        // defaultConfig instance, not an equal copy.
        Analytics2.instance.logEvent(
            event = "Onboarding Shown",
            properties = mapOf(
                "onboarding" to config.onboarding.name,
                "default" to (config === OnboardingConfigs.defaultConfig).toString()
            )
        )

        delay(500L)

        PlaybackFlags.isLoading = false
    }
}

/** Loads the onboarding's config (the defaults when loading fails or is slow). */
internal suspend fun loadOnboardingState(): OnboardingUiState {
    val state = mutableStateOf<OnboardingUiStateHolder>(OnboardingUiState.Loading)
    // coroutineScope returns only after load and anything launched in it finish, so the value read
    // next is final.
    coroutineScope { OnboardingLoader(state).load(this) }
    return state.value
}
