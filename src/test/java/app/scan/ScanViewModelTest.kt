/*
 * Builds ScanViewModel straight from a picture URI and the size 640 x 160, which matches what
 * textPicture draws. The test drives the model by idling the main looper until it reaches a final
 * state. It checks the order of states on success, the blank-picture and unreadable-file cases,
 * and which app language the model takes. The language is set in the LocalizedStrings store before
 * each model is created.
 */
package app.scan

import app.testing.textPicture
import android.os.Looper
import app.media.LocalizedStrings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanViewModelTest {
    private fun picture(text: String?): String = textPicture(text).toURI().toString()

    /** The states the view model passes through until it settles. */
    private fun ScanViewModel.settle(): List<ScanState> {
        val seen = mutableListOf<ScanState>()
        // Records a state only when it differs from the last one seen. It gives up after 600 polls
        // 50 ms apart, about 30 s, and returns what it saw.
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = uiState.value
            if (seen.lastOrNull() != state) seen += state
            // ResultState, ErrorState and ScanState.Empty end the wait; any other state means work
            // is still going on.
            if (state is ResultState || state is ErrorState || state == ScanState.Empty) return seen
            Thread.sleep(50)
        }
        return seen
    }

    private fun appLanguage(code: String) {
        // Waits for the store to be ready, then sets the language that the next model reads.
        runBlocking { LocalizedStrings.store.await() }.languageFlow.value = code
    }

    @Test
    fun recognisingComesBeforeTheText() {
        appLanguage("en")
        val states = ScanViewModel(picture("HELLO WORLD"), 640, 160).settle()
        // dropLast(1) leaves out the final result, so a RecognizingState must come before it. The
        // full state list is the failure message.
        assertTrue(states.toString(), states.dropLast(1).any { it is RecognizingState })
        assertEquals("HELLO WORLD", (states.last() as ResultState).text)
    }

    @Test
    fun blankPictureIsEmptyAndUnreadableFileIsAnError() {
        appLanguage("en")
        assertEquals(ScanState.Empty, ScanViewModel(picture(null), 640, 160).settle().last())

        val notAPicture = File.createTempFile("page", ".png").apply { writeText("not a picture") }
        assertTrue(ScanViewModel(notAPicture.toURI().toString(), 640, 160).settle().last() is ErrorState)
    }

    @Test
    fun appLanguageIsTakenOnlyWhenSupported() {
        appLanguage("de")
        val german = ScanViewModel(picture(null), 640, 160).apply { settle() }
        assertEquals("de", german.languageCode)
        // "sw" is not taken as the model's language, so it falls back to "en".
        appLanguage("sw")
        val swahili = ScanViewModel(picture(null), 640, 160).apply { settle() }
        assertEquals("en", swahili.languageCode)
    }
}
