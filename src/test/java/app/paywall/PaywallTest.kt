/*
 * Renders the paywall content from a four-offer ProductCatalog and a remote config copied from the
 * defaults, but with a yearly default plan. The test drives the screen with a paused test clock.
 * It checks the on-screen order of the plans, that the trial switch starts off and follows the
 * selected plan, and that the Continue button holds still between wiggles. The config goes into
 * the shared OnboardingConfigs state before composing and is cleared in finally, so later tests
 * see the defaults again.
 */
package app.paywall

import app.testing.composeHost

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.BillingPeriod
import app.billing.OfferItem
import app.camera.OnboardingConfigs
import app.camera.RemoteConfig
import billing.ProductCatalog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The paywall's plans as the remote config sorts them, its trial switch and its button's wiggle. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1400dp")
class PaywallTest {
    private val composeRule = createComposeRule()

    /**
     * composeHost runs first: it registers ComponentActivity and starts the resources provider.
     * Only then does the compose rule start.
     */
    @get:Rule
    val rules: RuleChain = composeHost(composeRule, resources = true)

    @Test
    fun trialSwitchFollowsThePlanAndPlansSortAsTheConfigSays() {
        val defaults = OnboardingConfigs.defaultConfig
        // The same defaults, with the plans sorted longest first.
        OnboardingConfigs.configState.value = RemoteConfig(
            defaults.testVersion, defaults.onboardingRateApp, defaults.pushesEnabled, BillingPeriod.YEAR, true,
            defaults.displaySalePercent, defaults.displayJustPrice, defaults.displayAllowNotifications, true,
            defaults.onboarding, defaults.paywallDisplayReviews, defaults.trialTitlePlace, defaults.barcodeInfoLinkFormat,
            defaults.displayNoPaymentNow, defaults.displaySubscriptionCancelDesc, defaults.trialBorder,
        )
        // Only "m.trial" has free days (7), so the monthly plan is the only one the trial switch
        // can move to. fetchOffers has to finish before products is read for the renderer.
        val store = ProductCatalog(
            listOf(
                OfferItem("w", "", "", "$2.99", 2.99, BillingPeriod.WEEK, 0),
                OfferItem("m", "", "", "$9.99", 9.99, BillingPeriod.MONTH, 0),
                OfferItem("m.trial", "", "", "$9.99", 9.99, BillingPeriod.MONTH, 7),
                OfferItem("y", "", "", "$49.99", 49.99, BillingPeriod.YEAR, 0),
            ),
            emptyMap(),
        )
        runBlocking { store.fetchOffers() }
        try {
            // With auto advance off, animations move only when the test advances the clock. Each
            // advanceTimeBy(1_000) lets the screen settle after a change.
            composeRule.mainClock.autoAdvance = false
            composeRule.setContent { PaywallContentRenderer(store.products, store, {}, PaddingValues()) }
            composeRule.mainClock.advanceTimeBy(1_000)
            // Unclipped bounds count nodes even where they are partly off screen. Yearly above
            // Monthly above Weekly means the plans are in descending period order.
            val top = { text: String -> composeRule.onNodeWithText(text).getUnclippedBoundsInRoot().top }
            assertTrue(top("Yearly") < top("Monthly") && top("Monthly") < top("Weekly"))

            // The default yearly plan has no trial, so trial starts off; turning it on moves to
            // the monthly plan, the one with a trial.
            composeRule.onNodeWithText("Continue").assertIsDisplayed()
            // onNode fails when more than one node matches, so the trial switch must be the only
            // toggleable node on the paywall.
            composeRule.onNode(isToggleable()).assertIsOff().performClick()
            composeRule.mainClock.advanceTimeBy(1_000)
            composeRule.onNodeWithText("Free trial").assertIsDisplayed()
            composeRule.onNodeWithText("Start free trial").assertIsDisplayed()

            // Choosing a plan without a trial turns the trial off again.
            composeRule.onNodeWithText("Weekly").performClick()
            composeRule.mainClock.advanceTimeBy(1_000)
            composeRule.onNode(isToggleable()).assertIsOff()
            composeRule.onNodeWithText("Continue").assertIsDisplayed()

            // After its first wiggle, 6 s in, the button settles and rests upright until the next.
            composeRule.mainClock.advanceTimeBy(3_700)
            // Three earlier 1_000 ms advances plus 3_700 ms put the clock at 6_700 ms. The twenty
            // 16 ms frames then run to 7_020 ms, and a set of tops with a single value means the
            // button did not move in that window.
            val tops = List(20) {
                composeRule.mainClock.advanceTimeBy(16)
                top("Continue")
            }
            assertEquals(1, tops.toSet().size)
        } finally {
            // Cleared in finally so that a failed assertion still leaves the defaults for the next
            // test.
            OnboardingConfigs.configState.value = null
        }
    }
}
