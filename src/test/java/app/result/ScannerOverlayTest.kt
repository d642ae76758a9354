/*
 * Composes TypeLabel and ResultCard on their own, with the resources provider started by
 * composeHost. It checks the texts they show and that the card's button calls the action it is
 * given.
 */
package app.result

import app.testing.composeHost

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.codescanner.ScanResultState
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith

/** The compiled-style scanner overlays (ScannerFrameContent, ScanResultCard) drawn through the Composer bridge. */
@RunWith(AndroidJUnit4::class)
class ScannerOverlayTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = composeHost(composeRule, resources = true)

    @Test
    fun scannerHintShowsItsText() {
        // The hint text is drawn by the label itself for the "qr" type, the only type tried here.
        composeRule.setContent { TypeLabel("qr", 120f) }
        composeRule.onNodeWithText("Align code\nwithin frame to scan").assertIsDisplayed()
    }

    @Test
    fun resultCardShowsTitleAndItsButtonRunsTheAction() {
        // clicks counts calls of the trailing lambda; a value of exactly one after one click shows
        // the button runs the action once per tap.
        var clicks = 0
        composeRule.setContent { ResultCard(ScanResultState("Web link", "Open link", "https://example.org"), 120f) { clicks++ } }
        composeRule.onNodeWithText("Web link").assertIsDisplayed()
        composeRule.onNodeWithText("Open link").assertIsDisplayed().performClick()
        assertEquals(1, clicks)
    }
}
