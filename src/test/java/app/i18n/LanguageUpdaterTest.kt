/*
 * Runs LanguageUpdater on fresh StringResources for single tags and checks which table, locale and
 * layout direction it sets, including the fallbacks for missing, empty and unknown tags.
 */
package app.i18n

import androidx.compose.ui.unit.LayoutDirection
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class LanguageUpdaterTest {

    /**
     * A new StringResources on each call, so no earlier switch carries over; update suspends,
     * hence runBlocking.
     */
    private fun switchTo(tag: String?): StringResources {
        val resources = StringResources()
        runBlocking { LanguageUpdater(resources, tag).update() }
        return resources
    }

    @Test
    fun tableChoiceMatchesTheTagExactlyAndFallsBackToEnglish() {
        // zh-Hans and zh-Hant get separate tables, so the match is on the full tag, not only the
        // language.
        assertEquals("zh-Hans", switchTo("zh-Hans").localeFlow.value.languageTag())
        assertEquals("zh-Hant", switchTo("zh-Hant").localeFlow.value.languageTag())
        assertEquals("iw", switchTo("iw").localeFlow.value.languageTag())
        assertEquals("fil", switchTo("fil").localeFlow.value.languageTag())
        assertEquals("en", switchTo(null).currentLanguage.value)
        assertEquals("en", switchTo("").localeFlow.value.languageTag())

        // An unknown tag gets English, but keeps the tag it asked for.
        val unknown = switchTo("xx")
        assertEquals("en", unknown.localeFlow.value.languageTag())
        assertEquals("xx", unknown.currentLanguage.value)
        assertEquals("xx", unknown.languageFlow.value)
        assertEquals("en".hashCode(), unknown.localeHash.value)
        assertEquals("Cancel", unknown.getString("cancel_btn"))
        // A key missing from the table throws IllegalStateException instead of returning a
        // fallback.
        assertThrows(IllegalStateException::class.java) { switchTo("de").getString("no_such_key") }
    }

    @Test
    fun directionIsRightToLeftOnlyForTheRtlTags() {
        for (tag in listOf("ar", "fa", "iw", "ur")) {
            assertEquals(tag, LayoutDirection.Rtl, switchTo(tag).layoutDirection.value)
        }
        for (tag in listOf("en", "de", "xx")) {
            assertEquals(tag, LayoutDirection.Ltr, switchTo(tag).layoutDirection.value)
        }
        // Switching from an RTL language back resets the direction.
        val resources = switchTo("ar")
        // Reusing the resources after Arabic shows that update also sets Ltr, not only Rtl.
        runBlocking { LanguageUpdater(resources, "en").update() }
        assertEquals(LayoutDirection.Ltr, resources.layoutDirection.value)
    }
}
