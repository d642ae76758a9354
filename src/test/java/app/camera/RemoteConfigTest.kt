/*
 * Checks how OnboardingConfigs turns the map in RemoteConfigSource.values into a RemoteConfig.
 * Each test puts a map there, runs the suspending fetchConfig to completion and compares the
 * result with defaultConfig. Only the "android" entry feeds the config. The "ios" entry next to it
 * always says pushesEnabled true, so the first test's false value can only come from the android
 * branch. RemoteConfigSource.values and configState are shared singletons, so clear empties both
 * after every test.
 */
package app.camera

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.BillingPeriod
import app.media.FeedbackHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import remoteconfig.RemoteConfigSource
import java.io.IOException

@RunWith(AndroidJUnit4::class)
class RemoteConfigTest {
    @After
    fun clear() {
        // Without this reset, one test's values and stored config would still be there for the
        // next test.
        RemoteConfigSource.values = null
        OnboardingConfigs.configState.value = null
    }

    private fun fetch(android: Map<String, Any?>?): RemoteConfig {
        // A null android argument still leaves the "android" key in the map, only with a null
        // value; the third test expects that case to give back defaultConfig itself.
        RemoteConfigSource.values = mapOf("ios" to mapOf("pushesEnabled" to true), "android" to android)
        return runBlocking { OnboardingConfigs.fetchConfig() }
    }

    @Test
    fun androidValuesBecomeTheConfigAndBadOnesTheDefaults() {
        // Values are taken or refused field by field. The Boolean false for displayNoPaymentNow
        // and the names "WEEK" and "BENEFITS" are taken. The String "false" for displaySalePercent
        // and "nope" for onboarding keep their defaults, and the missing paywallDisplayReviews
        // does too.
        val config = fetch(mapOf(
            "pushesEnabled" to false,
            "subscriptionMultiDefault" to "WEEK",
            "trialTitlePlace" to "BENEFITS",
            "barcodeInfoLinkFormat" to "https://example.org/?q=%s",
            "displayNoPaymentNow" to false,
            "displaySalePercent" to "false",
            "onboarding" to "nope",
        ))
        val defaults = OnboardingConfigs.defaultConfig
        assertFalse(config.pushesEnabled)
        assertEquals(BillingPeriod.WEEK, config.subscriptionMultiDefault)
        assertEquals(PlanType.BENEFITS, config.trialTitlePlace)
        assertEquals("https://example.org/?q=%s", config.barcodeInfoLinkFormat)
        assertFalse(config.displayNoPaymentNow)
        assertEquals(defaults.displaySalePercent, config.displaySalePercent)
        assertEquals(defaults.onboarding, config.onboarding)
        assertEquals(defaults.paywallDisplayReviews, config.paywallDisplayReviews)
        // fetchConfig also stores its result, so currentConfig returns that same instance
        // afterwards.
        assertSame(config, OnboardingConfigs.currentConfig())
    }

    @Test
    fun theTestVersionTurnsRemoteSwitchesOff() {
        // When testVersion equals the running app's version name, the map's switches are
        // overridden. pushesEnabled and paywallDisplayReviews come out false, displayNoPaymentNow
        // keeps its default and trialTitlePlace becomes TITLE, even though the map asks otherwise.
        val config = fetch(mapOf(
            "testVersion" to FeedbackHelper.versionName,
            "pushesEnabled" to true,
            "paywallDisplayReviews" to true,
            "displayNoPaymentNow" to !OnboardingConfigs.defaultConfig.displayNoPaymentNow,
            "trialTitlePlace" to "BENEFITS",
        ))
        assertFalse(config.pushesEnabled)
        assertFalse(config.paywallDisplayReviews)
        assertEquals(OnboardingConfigs.defaultConfig.displayNoPaymentNow, config.displayNoPaymentNow)
        assertEquals(PlanType.TITLE, config.trialTitlePlace)
    }

    @Test
    fun withoutRemoteValuesTheDefaultsApply() {
        assertSame(OnboardingConfigs.defaultConfig, fetch(null))
        // Clearing the state the first fetch stored means the non-null state checked at the end
        // can only have come from fallback.
        OnboardingConfigs.configState.value = null
        RemoteConfigSource.values = null
        // With no map at all, fetchConfig throws IOException instead of returning defaults;
        // fallback then returns defaultConfig and leaves configState filled, with pushesEnabled
        // true.
        assertTrue(runCatching { runBlocking { OnboardingConfigs.fetchConfig() } }.exceptionOrNull() is IOException)
        assertSame(OnboardingConfigs.defaultConfig, OnboardingConfigs.fallback())
        assertTrue(OnboardingConfigs.configState.value!!.pushesEnabled)
    }
}
