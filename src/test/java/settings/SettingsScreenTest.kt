/*
 * Runs the settings screen in Robolectric inside MainActivity. It checks that the screen's rows
 * start the expected intents, and that the rate-app action acts differently in and out of test
 * mode. showSettings swaps the activity's content for a NavHost whose start route "home" is empty
 * and then navigates once to "settings". That gives SettingsScreenContent a real
 * NavigationController, and each test calls showSettings first. After each click, the intent that
 * click started is read back through the Robolectric shadow of the activity.
 */
package settings

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.fentaria.basis.android.MainActivity
import app.links.PRIVACY_POLICY_URL
import app.links.TERMS_OF_USE_URL
import app.media.AppContext
import app.video.NavigationController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun showSettings() {
        // setContent here replaces whatever MainActivity showed, and it is run on the activity's
        // UI thread.
        compose.activity.runOnUiThread {
            compose.activity.setContent {
                val navController = rememberNavController()
                NavHost(navController, startDestination = "home") {
                    composable("home") {}
                    composable("settings") {
                        val navigator = remember { NavigationController(navController) }
                        SettingsScreenContent(navigator, remember { mutableStateOf(false) }, PaddingValues())
                    }
                }
                // remember runs this block only on the first composition, so the jump to
                // "settings" happens once and not on every recomposition. The 0 is only the value
                // kept.
                remember { navController.navigate("settings"); 0 }
            }
        }
        // This lets the navigation and the first composition of the settings route settle before
        // any node is looked up.
        compose.waitForIdle()
    }

    /**
     * This reads a started intent and removes it from the shadow's record; it gives null when none
     * is left. The tests call it right after each click, so the intent read belongs to that click.
     */
    private fun nextStarted(): Intent = shadowOf(compose.activity).nextStartedActivity

    @Test
    fun rowsStartTheirActions() {
        showSettings()
        compose.onNodeWithText("Share the app").performClick()
        val share = nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // Share opens a chooser, and the ACTION_SEND intent is carried inside it as EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, (share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.action)

        compose.onNodeWithText("Report an issue").performClick()
        val mail = nextStarted()
        // The issue report may start a direct ACTION_SENDTO or a chooser; either one passes.
        assertTrue(mail.action == Intent.ACTION_SENDTO || mail.action == Intent.ACTION_CHOOSER)

        compose.onNodeWithText("Terms of use").performClick()
        assertEquals(TERMS_OF_USE_URL, nextStarted().data.toString())
        compose.onNodeWithText("Privacy policy").performClick()
        assertEquals(PRIVACY_POLICY_URL, nextStarted().data.toString())
    }

    @Test
    fun rateAppShowsTheLocalDialogInTestModeAndElseFailsWithoutAPlayStore() {
        showSettings()
        // With the test-mode flag on AppContext set, invoking the action shows an AlertDialog, and
        // its message is checked.
        AppContext.isTestMode = true
        AppActions(10)()
        assertEquals("This is test rate app dialog", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // With test mode cleared, the review request has no Play Store to reach. The F4.a_2
        // callback logs the failed task under the "ReviewFlow" tag, and the assertion looks for a
        // ReviewException there.
        AppContext.isTestMode = false
        AppActions(10)()
        // This lets pending main-thread work run before the log is read.
        compose.waitForIdle()
        assertTrue(ShadowLog.getLogsForTag("ReviewFlow").any { it.throwable is com.google.android.play.core.review.ReviewException })
    }
}
