package app.fentaria.basis.android

import android.content.ComponentName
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
import app.media.FeatureFlags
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
    protected val compose = if (launch == null) createAndroidComposeRule<MainActivity>() else
        AndroidComposeTestRule(ActivityScenarioRule<MainActivity>(launch)) { rule -> lateinit var activity: MainActivity; rule.scenario.onActivity { activity = it }; activity }

    /** Android creates the Compose resources provider before the app; Robolectric on first use. */
    private val resourcesProvider = TestRule { base, description ->
        object : Statement() {
            override fun evaluate() {
                if (onboardingShown) AppPreferences.putBoolean("onboardingShown", true)
                beforeStart()
                val context = ApplicationProvider.getApplicationContext<android.content.Context>()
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
        await { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(text).assertExists()
    }

    /** Lets the clocks run until [done], for at most 20 seconds of screen time. */
    protected fun await(done: () -> Boolean) {
        repeat(40) {
            compose.waitForIdle()
            if (done()) return
            compose.mainClock.advanceTimeBy(500)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(100)
        }
    }

}

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppStartTest(onboardingShown = false) {
    @Test
    fun freshInstallStartsOnTheFirstOnboardingPage() {
        assertSame(compose.activity, AppContext.mainActivity)
        awaitText("Scan documents")
    }
}

/** Once the onboarding was finished, the main screen is the start. */
@RunWith(RobolectricTestRunner::class)
class ReturningUserTest : AppStartTest(onboardingShown = true) {
    @Test
    fun afterOnboardingTheAppStartsOnTheMainScreenWhichOpensSettings() {
        awaitText("Scan document")
        compose.onNodeWithContentDescription("Settings").performClick()
        awaitText("Report an issue")
        compose.activity.onBackPressedDispatcher.onBackPressed()
        awaitText("Scan document")
    }
}

/**
 * A locked feature tapped by a non-subscriber opens the paywall, which offers the plans and closes
 * back to the main screen; once the billing stand-in is set paid by the test's own call, the
 * paywall leaves and the feature starts.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumGateTest : AppStartTest(onboardingShown = true) {
    @Test
    fun lockedFeatureOpensThePaywallForANonSubscriberAndStartsOncePaid() {
        awaitText("Image to text")
        compose.onNodeWithText("Image to text").performClick()
        awaitText("Weekly")
        assertNull(shadowOf(compose.activity).nextStartedActivityForResult)
        compose.onNodeWithContentDescription("Close").performClick()
        awaitText("Scan document")
        compose.onNodeWithText("Image to text").performClick()
        awaitText("Weekly")

        Purchases.sharedInstance.setActiveSubscriptionForTest("test.year")
        awaitText("Image to text")
        compose.onNodeWithText("Image to text").performClick()
        compose.waitForIdle()
        assertNotNull(shadowOf(compose.activity).nextStartedActivityForResult)
    }
}
