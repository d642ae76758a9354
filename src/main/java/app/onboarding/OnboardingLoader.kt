package app.onboarding

import app.camera.Analytics2
import app.camera.OnboardingConfigs
import app.media.LocalizedStrings
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import app.video.PlaybackFlags

internal class OnboardingLoader(
    private val state: MutableState<OnboardingUiStateHolder>
) {
    suspend fun load(scope: CoroutineScope) {

        LocalizedStrings.store.w()

        // runCatching also catches the timeout and cancellation exceptions, so any failure,
        // including taking longer than 8 seconds, leads to the fallback.
        var result = runCatching {
            withTimeout(8000L) { fetchConfig() }
        }

        result.exceptionOrNull()?.let { throwable ->
            Analytics2.instance.trackEvent(
                name = "Start Error",
                params = mapOf("error" to throwable.toString())
            )
        }

        // Failure is swapped for the fallback config, so the default in getOrDefault below is
        // never used.
        if (result.isFailure) {
            delay(100L)
            result = Result.success(OnboardingConfigs.fallback())
        }

        val config = result.getOrDefault(OnboardingConfigs.fallback())

        state.value = OnboardingUiState(config)

        Analytics2.instance.trackEvent(
            name = "Onboarding Shown",
            params = mapOf(
                "onboarding" to config.onboarding.name,
                "default" to (config === OnboardingConfigs.defaultConfig).toString()
            )
        )

        // The loading flag clears 500 ms after the new state is set.
        delay(500L)

        PlaybackFlags.isLoading = false
    }
}
