package app.paywall

import app.testing.composeHost

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.BillingPeriod
import app.billing.OfferItem
import app.billing.SubscriptionManager
import app.camera.OnboardingConfigs
import app.camera.RemoteConfig
import app.core.AppServices
import billing.ProductCatalog
import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The paywall as its route shows it, over the unpaid billing stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1400dp")
class PaywallTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = composeHost(composeRule, resources = true)

    private val catalogue = listOf(
        OfferItem("test.week", "Bonus offer", "Unlimited access", "$5.99", 5.99, BillingPeriod.WEEK, 0),
        OfferItem("test.week.trial", "Bonus offer", "Unlimited access", "$5.99", 5.99, BillingPeriod.WEEK, 3),
        OfferItem("test.year", "Premium", "Unlimited access", "$69.99", 69.99, BillingPeriod.YEAR, 0),
        OfferItem("test.year.trial", "Try Premium", "Try Unlimited access", "$69.99", 69.99, BillingPeriod.YEAR, 3),
    )

    @After
    fun unpaid() = Purchases.sharedInstance.setActiveSubscriptionForTest(null)

    @Test
    fun paywallShowsThePlansStaysUnpaidRestoresNothingClosesAndUnlocksWhenPaidByTheTest() {
        val store = ProductCatalog(catalogue, emptyMap())
        store.connect()
        runBlocking { store.fetchOffers() }
        var closed = 0
        composeRule.mainClock.autoAdvance = false
        composeRule.setContent { PaywallContentRenderer(store.products, store, { closed++ }, PaddingValues()) }
        composeRule.mainClock.advanceTimeBy(1_000)

        // Plans in ascending order (config default), the yearly one chosen with its trial: its
        // trial title, "then" price and the saving against the weekly plan.
        composeRule.onNodeWithText("Weekly").assertIsDisplayed()
        composeRule.onNodeWithText("$5.99", substring = true).assertIsDisplayed()
        composeRule.onNodeWithText("Free trial").assertIsDisplayed()
        composeRule.onNodeWithText("$69.99", substring = true).assertIsDisplayed()
        composeRule.onNodeWithText("78%").assertIsDisplayed()
        composeRule.onNodeWithText("Start free trial").assertIsDisplayed()

        // The trial switch and the chosen plan stay in step: trial off shows the plain yearly plan.
        composeRule.onNode(isToggleable()).performClick()
        composeRule.mainClock.advanceTimeBy(1_000)
        composeRule.onNodeWithText("Yearly").assertIsDisplayed()
        composeRule.onNodeWithText("Continue").assertIsDisplayed()

        // Subscribing does not complete: nothing unlocks and the store's answer shows.
        composeRule.onNodeWithText("Continue").performClick()
        composeRule.mainClock.advanceTimeBy(1_000)
        assertFalse(AppServices.subscriptionStatus().isSubscribed.value)
        composeRule.onNodeWithText("could not be completed", substring = true).assertIsDisplayed()

        // Restore finds nothing.
        composeRule.onNodeWithText("Restore").performClick()
        composeRule.mainClock.advanceTimeBy(1_000)
        composeRule.onNodeWithText("No purchases to restore.").assertIsDisplayed()
        assertFalse(SubscriptionManager.instance.status.isPremium.value)

        composeRule.onNodeWithContentDescription("Close").performClick()
        assertEquals(1, closed)

        // Only the test's own call makes the user paid.
        Purchases.sharedInstance.setActiveSubscriptionForTest("test.year")
        assertTrue(SubscriptionManager.instance.status.isPremium.value)
        assertFalse(SubscriptionManager.instance.state().canRestore())
    }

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
            composeRule.mainClock.autoAdvance = false
            composeRule.setContent { PaywallContentRenderer(store.products, store, {}, PaddingValues()) }
            composeRule.mainClock.advanceTimeBy(1_000)
            val top = { text: String -> composeRule.onNodeWithText(text).getUnclippedBoundsInRoot().top }
            assertTrue(top("Yearly") < top("Monthly") && top("Monthly") < top("Weekly"))

            // The default yearly plan has no trial, so trial starts off; turning it on moves to
            // the monthly plan, the one with a trial.
            composeRule.onNodeWithText("Continue").assertIsDisplayed()
            composeRule.onNode(isToggleable()).assertIsOff().performClick()
            composeRule.mainClock.advanceTimeBy(1_000)
            composeRule.onNodeWithText("Free trial").assertIsDisplayed()
            composeRule.onNodeWithText("Start free trial").assertIsDisplayed()

            // Choosing a plan without a trial turns the trial off again.
            composeRule.onNodeWithText("Weekly").performClick()
            composeRule.mainClock.advanceTimeBy(1_000)
            composeRule.onNode(isToggleable()).assertIsOff()
            composeRule.onNodeWithText("Continue").assertIsDisplayed()
        } finally {
            OnboardingConfigs.configState.value = null
        }
    }
}
