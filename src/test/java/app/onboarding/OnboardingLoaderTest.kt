/*
 * Checks that loadOnboardingState always ends in a LocalConfig. When RemoteConfigSource has no
 * values it gives the shared default config; when the source has values it gives a new config
 * built from the "android" map. Both tests change global state, so the After hook puts it back.
 */
package app.onboarding

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.camera.OnboardingConfigs
import app.video.PlaybackFlags
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import remoteconfig.RemoteConfigSource

/** The onboarding's config: fetched when the service answers, the app's defaults when it fails. */
@RunWith(AndroidJUnit4::class)
class OnboardingLoaderTest {
    /**
     * Runs after each test so the next one starts with no remote values, no cached config state
     * and the loading flag raised again. The fallback test sets no values, so it depends on values
     * being null here.
     */
    @After
    fun reset() {
        RemoteConfigSource.values = null
        OnboardingConfigs.configState.value = null
        PlaybackFlags.isLoading = true
    }

    @Test
    fun failedFetchFallsBackToTheDefaults() {
        val state = runBlocking { loadOnboardingState() }
        assertSame(OnboardingConfigs.defaultConfig, (state as OnboardingUiState.LocalConfig).config)
        // The loading flag is lowered on the fallback path too, not only after a successful fetch.
        assertFalse(PlaybackFlags.isLoading)
    }

    @Test
    fun fetchedConfigIsUsed() {
        RemoteConfigSource.values = mapOf("android" to mapOf("onboardingRateApp" to true))
        val state = runBlocking { loadOnboardingState() } as OnboardingUiState.LocalConfig
        assertNotSame(OnboardingConfigs.defaultConfig, state.config)
        assertEquals(true, state.config.onboardingRateApp)
    }
}
