/*
 * Hosts scanScreenContent directly in a ComponentActivity, with zero insets and a link to a
 * rendered picture, and waits for the recognised text. It then opens the language dialog by
 * setting its state flag and picks German. The test checks that the dialog flag is cleared, that
 * the activity's ScanViewModel now holds "de", and that the text is shown again.
 */
package app.scan

import app.testing.textPicture
import app.testing.composeHost

import androidx.activity.ComponentActivity
import org.junit.rules.RuleChain
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import app.video.SystemInsets
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanScreenTest {
    private val rule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = composeHost(rule)

    /**
     * Polls for up to 30_000 ms until at least one node carries the text, since recognition
     * finishes asynchronously.
     */
    private fun waitForText(text: String) =
        rule.waitUntil(30_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun screenShowsTheTextAndReadsItAgainInTheChosenLanguage() {
        val link = ScanLink(textPicture("HELLO WORLD").toURI().toString())
        val showDialog = mutableStateOf(false)
        val insets = mutableStateOf(SystemInsets(0.dp, 0.dp, 0.dp, 0.dp, 0.dp))
        rule.runOnUiThread {
            // scanScreenContent returns a composable that takes padding, called here with none.
            // setContent on the activity has to run on the UI thread.
            rule.activity.setContent { scanScreenContent(link, LocalDensity.current, insets, showDialog)(PaddingValues()) }
        }
        waitForText("HELLO WORLD")

        // Setting the flag from the test opens the dialog without a tap, because the composition
        // reads this state.
        showDialog.value = true
        rule.onNodeWithText("Deutsch").performClick()
        rule.waitForIdle()
        assertFalse(showDialog.value)
        // The activity's ViewModelProvider gives back the instance scoped to that activity. The
        // assertion holds only if the screen uses that same instance.
        assertEquals("de", ViewModelProvider(rule.activity)[ScanViewModel::class.java].languageCode)
        waitForText("HELLO WORLD")
    }
}
