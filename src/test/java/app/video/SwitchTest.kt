/*
 * Checks the Switch composable's callback contract: a click is reported once, as true; a value the
 * caller sets afterwards is not reported back; and the next click starts from that caller value.
 * The checked value lives in a mutableStateOf, and the callback both records into a list and
 * writes back into it, as a caller holding the state would. With the main clock's auto-advance
 * off, each step moves time forward by two frames by hand before asserting on the recorded list.
 */
package app.video

import app.testing.composeHost

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith

/** The toggle reports the user's change once, and takes the caller's value without echoing it. */
@RunWith(AndroidJUnit4::class)
class SwitchTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = composeHost(composeRule)

    @Test
    fun clickReportsOnceAndCallerValueIsNotEchoed() {
        // The caller-owned checked value. It starts false, so the first click must report true.
        val checked = mutableStateOf(false)
        // Every value the switch reports through its callback, in order. The assertions compare
        // the whole list, so a duplicate report or an echo of a caller change would show up as an
        // extra entry.
        val reported = mutableListOf<Boolean>()
        // Frames come only when asked: main-thread work that earlier tests in this process left
        // behind would otherwise keep the test clock from going idle.
        composeRule.mainClock.autoAdvance = false
        composeRule.setContent {
            // The callback first records the reported value and then writes it back into the
            // caller's state.
            Switch(Modifier.testTag("switch"), checked.value) { reported += it; checked.value = it }
        }
        composeRule.onNodeWithTag("switch").performClick()
        // With auto-advance off, recomposition after the click happens only while these frames are
        // advanced.
        composeRule.mainClock.advanceTimeByFrame()
        composeRule.mainClock.advanceTimeByFrame()
        assertEquals(listOf(true), reported)

        // This change comes from the caller's side, so the callback must not fire and the list
        // stays [true].
        checked.value = false
        composeRule.mainClock.advanceTimeByFrame()
        composeRule.mainClock.advanceTimeByFrame()
        assertEquals(listOf(true), reported)

        // The switch took the caller's false: the next click turns it on again.
        composeRule.onNodeWithTag("switch").performClick()
        composeRule.mainClock.advanceTimeByFrame()
        composeRule.mainClock.advanceTimeByFrame()
        assertEquals(listOf(true, true), reported)
    }
}
