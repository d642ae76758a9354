/*
 * Supplies AppStartTest, the base of the app-level Robolectric tests. Its rule chain first writes
 * preferences and creates content providers, and only then starts MainActivity through a Compose
 * rule. await and awaitText move the Compose clock and the main looper forward until the screen
 * shows what a test expects. The tests here check the first screen for a new and a returning user,
 * and a non-subscriber's paywall. They follow analytics events through an Amplitude plugin and set
 * billing state through Purchases.
 */
package app.fentaria.basis.android

import android.content.Intent
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.rules.ActivityScenarioRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.test.core.app.ApplicationProvider
import app.camera.AppPreferences
import app.media.AppContext
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.isToggleable
import app.camera.Analytics
import app.onboarding.FreshInstallTest
import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertTrue
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import com.revenuecat.purchases.Purchases
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner

/**
 * Starts MainActivity as the host would (by [launch] when given), with the Compose resources and
 * androidx.startup providers up.
 */
abstract class AppStartTest(private val onboardingShown: Boolean, launch: Intent? = null) {
    /**
     * With no intent, the plain rule starts MainActivity. Otherwise an ActivityScenarioRule
     * launches the intent, and the lambda passes the running activity to the Compose rule through
     * onActivity.
     */
    protected val compose = if (launch == null) createAndroidComposeRule<MainActivity>() else
        AndroidComposeTestRule(ActivityScenarioRule<MainActivity>(launch)) { rule -> lateinit var activity: MainActivity; rule.scenario.onActivity { activity = it }; activity }

    /** Android creates the Compose resources provider before the app; Robolectric on first use. */
    private val resourcesProvider = TestRule { base, description ->
        object : Statement() {
            override fun evaluate() {
                // The flag is written before the activity exists, so the app already sees it on
                // its first read.
                if (onboardingShown) AppPreferences.putBoolean("onboardingShown", true)
                // Subclasses run here after the preference write and before the providers and the
                // activity, so anything they set, such as billing state, is in place at launch.
                beforeStart()
                val context = ApplicationProvider.getApplicationContext<android.content.Context>()
                // Each client is acquired and closed only to get its provider created; the safe
                // call lets a missing provider pass.
                context.contentResolver.acquireContentProviderClient("app.fentaria.basis.resources.AndroidContextProvider")?.close()
                context.contentResolver.acquireContentProviderClient("app.fentaria.basis.androidx-startup")?.close()
                base.evaluate()
            }
        }
    }

    /** What is on the device before the app starts. */
    protected open fun beforeStart() {}

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(resourcesProvider).around(compose)

    /** Lets the clocks run, as the loaders' delays need, until [text] shows. */
    protected fun awaitText(text: String) {
        // fetchSemanticsNodes on a collection does not fail when nothing matches, so it can be
        // polled. The final assertExists fails the test if await gave up without the text.
        await { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(text).assertExists()
    }

    /**
     * Lets the clocks run until [done], for at most 20 seconds of screen time, then waits on for
     * work off the main thread (text recognition on a busy machine) up to a minute in all.
     */
    protected fun await(done: () -> Boolean) {
        // A wall-clock cap of 60 s on the whole loop.
        val deadline = System.currentTimeMillis() + 60_000
        var steps = 0
        while (System.currentTimeMillis() < deadline) {
            compose.waitForIdle()
            if (done()) return
            // Only the first 40 rounds move the clocks, by 500 ms each, so 40 x 500 ms = 20 s of
            // screen time. Later rounds only wait and check again. On timeout the loop returns
            // without failing, so callers assert afterwards.
            if (steps++ < 40) {
                compose.mainClock.advanceTimeBy(500)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            }
            // The real 100 ms sleep gives work on other threads time to finish between checks.
            Thread.sleep(100)
        }
    }

}

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppStartTest(onboardingShown = false) {
    @Test
    fun freshInstallStartsOnTheFirstOnboardingPage() {
        // The running activity is the one registered as AppContext.mainActivity.
        assertSame(compose.activity, AppContext.mainActivity)
        awaitText("Scan documents")
    }
}

/** Once the onboarding was finished, the main screen is the start. */
@RunWith(RobolectricTestRunner::class)
class ReturningUserTest : AppStartTest(onboardingShown = true) {
    @Test
    fun afterOnboardingTheAppStartsOnTheMainScreenWhichOpensSettings() {
        // Settings opens from the main screen, and Back returns to it.
        awaitText("Scan document")
        compose.onNodeWithContentDescription("Settings").performClick()
        awaitText("Report an issue")
        compose.activity.onBackPressedDispatcher.onBackPressed()
        awaitText("Scan document")
    }
}

/**
 * A non-subscriber's paywall, on the onboarding's plans page and from a locked tile, on a phone
 * screen: all of it shows, Subscribe goes through the view model and shows the store's answer, as
 * Restore does; once the test's own call sets the billing stand-in paid, the paywall leaves with
 * the tapped offer's success and the feature starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PremiumGateTest : FreshInstallTest() {
    /**
     * The plugin adds events while the test's polling reads the list, and a copy-on-write list
     * lets reads run during adds.
     */
    private val seen = CopyOnWriteArrayList<BaseEvent>()

    /** The properties of the first [count] events of [type], once there are as many. */
    private fun events(type: String, count: Int): List<Map<String, Any?>?> {
        // Polls until at least count events of type exist, then returns the properties of every
        // event of that type.
        await { seen.count { it.eventType == type } >= count }
        return seen.filter { it.eventType == type }.map { it.eventProperties }
    }

    private fun failed(id: String) = "The purchase of $id could not be completed: the store is not available."

    private fun awaitGone(text: String) = await { compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    /**
     * assertIsDisplayed fails if the first match is off screen. The returned top edge is in root
     * coordinates, so vertical order can be compared.
     */
    private fun top(text: String) = compose.onAllNodesWithText(text)[0].assertIsDisplayed().getUnclippedBoundsInRoot().top

    @Test
    fun lockedFeatureOpensThePaywallWhichShowsTheStoresAnswersAndLeavesOncePaid() {
        // The Enrichment plugin records every event and returns it unchanged, so analytics runs as
        // usual.
        Analytics.analyticsClient.amplitude.add(object : Plugin {
            override val type = Plugin.Type.Enrichment
            override lateinit var amplitude: Amplitude
            override fun execute(event: BaseEvent) = event.also { seen.add(it) }
        })
        // The onboarding ends on the plans page, where the first trial purchase fails with the
        // store's message and then the message goes away.
        pageThroughTheVideos()
        awaitShown("Weekly")
        clickShown("Start free trial")
        awaitText(failed("test.year.trial"))
        awaitGone(failed("test.year.trial"))
        compose.onNodeWithContentDescription("Close").performClick()
        awaitText("Scan document")

        compose.onNodeWithText("Image to text").performClick()
        awaitText("Weekly")
        // top asserts display for each text, so every part of the paywall must be on screen.
        listOf("Try all features for free", "Weekly", "Free trial", "Privacy").forEach(::top)
        compose.onNode(isToggleable()).assertIsDisplayed()
        // "No payment now" must sit between "Start free trial" and "Restore" vertically, and
        // "Terms" must share a row with "Restore".
        assertTrue(top("No payment now") in top("Start free trial")..top("Restore"))
        assertEquals(top("Terms"), top("Restore"))
        compose.onNodeWithText("Weekly").performClick()
        compose.onNodeWithText("Start free trial").performClick()
        awaitText(failed("test.week.trial"))
        // The view model counts the first visit's source (the onboarding's plans page).
        assertEquals(listOf("onboarding", "onboarding"), events("Buy Subscription Tap", 2).map { it!!["source"] })
        awaitGone(failed("test.week.trial"))
        compose.onNodeWithText("Restore").performClick()
        awaitText("No purchases to restore.")
        compose.onNodeWithContentDescription("Close").performClick()
        awaitText("Scan document")
        compose.onNodeWithText("Image to text").performClick()
        awaitText("Weekly")
        // While unpaid, the locked tile starts no activity for result.
        assertNull(shadowOf(compose.activity).nextStartedActivityForResult)

        // Making the subscription active closes the open paywall and sends one success event, all
        // of its properties as strings.
        Purchases.sharedInstance.setActiveSubscriptionForTest("test.year")
        awaitGone("Weekly")
        assertEquals(mapOf("source" to "onboarding", "price" to "5.99", "currency" to "USD", "trial" to "true", "bonus" to "false"),
            events("Buy Subscription Success", 1).single())
        compose.onNodeWithText("Image to text").performClick()
        compose.waitForIdle()
        // Once paid, the same tile starts an activity for result.
        assertNotNull(shadowOf(compose.activity).nextStartedActivityForResult)
    }
}
