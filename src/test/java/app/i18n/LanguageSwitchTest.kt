/*
 * Drives language changes end to end and checks the strings and layout direction that follow.
 * LanguageSwitchTest composes a Text from ResourceReader under LocalStrings, with a layout
 * direction read from the string resources, and announces each change through
 * LanguageSync.applyPreferLang. SystemLanguageTest starts the app on a Hebrew device and changes
 * its configuration to Indonesian. Each change lands asynchronously, so the tests either step the
 * looper, snapshot system and frame clock by hand or await the new language.
 */
package app.i18n

import app.testing.composeHost

import android.os.Looper
import androidx.compose.material.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.LayoutDirection
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.media.LocalizedStrings
import device.Settings
import kotlinx.coroutines.runBlocking
import language.LanguageSync
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.content.res.Configuration
import android.os.LocaleList
import app.fentaria.basis.android.AppStartTest
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class LanguageSwitchTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = composeHost(compose)

    @After
    fun resetLanguage() {
        // Settings.state is process-wide, so clearing it and running the posted work keeps the
        // language chosen here out of later tests.
        Settings.state.value = null
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun preferredSystemLanguageSwitchesTheStringsAndTheLayoutDirection() {
        val strings = runBlocking { LocalizedStrings.store.await() }
        var direction: LayoutDirection? = null
        // Frames come only when this test asks, and the state changes are announced by the test:
        // Compose's global snapshot manager and main-thread work that earlier tests in this process
        // left behind would otherwise miss the changes or keep the test clock from going idle.
        compose.mainClock.autoAdvance = false
        compose.setContent {
            CompositionLocalProvider(
                LocalLayoutDirection provides strings.layoutDirection.value,
                LocalStrings provides strings,
            ) {
                direction = LocalLayoutDirection.current
                Text(ResourceReader("cancel_btn"))
            }
        }
        compose.onNodeWithText("Cancel").assertExists()
        assertEquals(LayoutDirection.Ltr, direction)

        // What the system-language collector hands on for an Arabic locale.
        LanguageSync.applyPreferLang("ar")
        // Order matters: the looper runs the posted language work, sendApplyNotifications makes
        // its state writes visible to composition, and one frame then recomposes.
        shadowOf(Looper.getMainLooper()).idle()
        Snapshot.sendApplyNotifications()
        compose.mainClock.advanceTimeByFrame()
        assertEquals("ar", strings.currentLanguage.value)
        assertEquals("ar", strings.localeFlow.value.languageTag())
        assertEquals(LayoutDirection.Rtl, direction)
        // Arabic has no translation in the tree: its table carries the English text.
        compose.onNodeWithText("Cancel").assertExists()

        // No preferred language with a translation: back to English, left to right.
        LanguageSync.applyPreferLang(null)
        shadowOf(Looper.getMainLooper()).idle()
        Snapshot.sendApplyNotifications()
        compose.mainClock.advanceTimeByFrame()
        assertEquals("en", strings.currentLanguage.value)
        assertEquals(LayoutDirection.Ltr, direction)
        // LocalizedStrings.get, used outside composition, returns the English text as well.
        assertEquals("Error", LocalizedStrings.get("error"))
    }
}

/**
 * The device's languages come as full tags ("he-IL", "id-ID"): a Hebrew device gets the "iw" table
 * right to left when MainActivity starts, and a change to Indonesian the "in" table.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "iw-rIL-w411dp-h891dp")
class SystemLanguageTest : AppStartTest(onboardingShown = true) {
    @Test
    fun hebrewAndIndonesianDevicesGetTheirTables() {
        val strings = runBlocking { LocalizedStrings.store.await() }
        awaitText("Scan document")
        // The device language is applied after start, so the Hebrew table is awaited rather than
        // read at once.
        await { strings.currentLanguage.value == "iw" }
        assertEquals("iw", strings.currentLanguage.value)
        assertEquals(LayoutDirection.Rtl, strings.layoutDirection.value)

        // A copy of the current configuration with only the locale list changed;
        // onConfigurationChanged is called on the UI thread, where activity callbacks run.
        val indonesian = Configuration(compose.activity.resources.configuration).apply { setLocales(LocaleList.forLanguageTags("id-ID")) }
        compose.runOnUiThread { compose.activity.onConfigurationChanged(indonesian) }
        await { strings.currentLanguage.value == "in" }
        assertEquals("in", strings.currentLanguage.value)
        assertEquals(LayoutDirection.Ltr, strings.layoutDirection.value)
    }
}
