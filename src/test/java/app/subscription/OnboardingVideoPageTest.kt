/*
 * Composes one OnboardingVideoPage and checks its title and text, then walks the activity's view
 * tree for the video view it embeds. The view's tag holds the URL of the video asset. That URL
 * must end with the given path and open to a non-empty stream. Audio focus handling must be off on
 * that view.
 */
package app.subscription

import app.testing.composeHost

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.video.VideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import java.net.URL

/** An onboarding video page: its texts, and its video file bound to a silent video view. */
@RunWith(AndroidJUnit4::class)
class OnboardingVideoPageTest {
    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = composeHost(composeRule, resources = true)

    /**
     * Depth-first search of the view tree. A VideoView is matched before the ViewGroup case, so
     * its own children are never searched, and single() then requires exactly one match.
     */
    private fun View.videoViews(): List<VideoView> = when (this) {
        is VideoView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).videoViews() }
        else -> emptyList()
    }

    @Test
    fun pageShowsItsTextsAndBindsItsVideo() {
        // Frames come only when asked: main-thread work that earlier tests in this process left
        // behind would otherwise keep the test clock from going idle.
        composeRule.mainClock.autoAdvance = false
        composeRule.setContent {
            OnboardingVideoPage(false, "Scan documents", "Turn paper pages into clear images", "files/onboarding_1.mp4", null, true)
        }
        composeRule.onNodeWithText("Scan documents").assertIsDisplayed()
        composeRule.onNodeWithText("Turn paper pages into clear images").assertIsDisplayed()

        val videoView = composeRule.activity.window.decorView.videoViews().single()
        val url = videoView.tag as String
        assertEquals(true, url.endsWith("/files/onboarding_1.mp4"))
        // Reading the whole stream shows the URL resolves to real bytes, not just to a matching
        // name.
        assertEquals(true, URL(url).openStream().use { it.readBytes() }.isNotEmpty())
        assertFalse(videoView.manageAudioFocus)
    }
}
