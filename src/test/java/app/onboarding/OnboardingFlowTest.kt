/*
 * Starts the app as a fresh install and walks the onboarding. FreshInstallTest holds the helpers:
 * shown picks the first node with a text that lies fully inside the screen's width, and awaitShown
 * and clickShown build on it, so pages kept beside the current one are never matched.
 * OnboardingFlowTest, with notifications granted, checks the plans page, the main screen and the
 * queued reminder. OnboardingNotificationsTest, with notifications disabled and a subscription,
 * checks the permission request.
 */
package app.onboarding

import android.Manifest
import android.app.Application
import androidx.work.impl.WorkManagerImpl
import kotlin.concurrent.thread
import kotlin.time.Duration.Companion.minutes
import android.app.NotificationManager
import android.content.Context
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.camera.AppPreferences
import app.fentaria.basis.android.AppStartTest
import app.media.LocalizedStrings
import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A fresh install, paged through the six video pages with Continue. */
abstract class FreshInstallTest : AppStartTest(onboardingShown = false) {
    /** Which of the nodes with [text] shows on screen (the pager keeps its neighbouring pages), or -1. */
    private fun shown(text: String): Int {
        val width = compose.activity.window.decorView.width
        return compose.onAllNodesWithText(text).fetchSemanticsNodes()
            .indexOfFirst { !it.boundsInRoot.isEmpty && it.boundsInRoot.left >= 0f && it.boundsInRoot.right <= width }
    }

    protected fun awaitShown(text: String) {
        await { shown(text) >= 0 }
        assertTrue("$text is not on screen", shown(text) >= 0)
    }

    /**
     * Call only after awaitShown: with no node on screen, shown returns -1 and the index fails.
     */
    protected fun clickShown(text: String) = compose.onAllNodesWithText(text)[shown(text)].performClick()

    protected fun pageThroughTheVideos() {
        for (page in 1..6) {
            // Each title is looked up by page number, so page 1 waits for onboarding_1_title
            // before Continue is clicked.
            awaitShown(runBlocking { LocalizedStrings.lookupSuspend("onboarding_${page}_title") })
            clickShown("Continue")
        }
    }
}

/**
 * A fresh install pages through the onboarding, is offered the plans (unpaid), closes them and
 * lands on the main screen, which is from then on the start; with notifications allowed, the short
 * reminder is queued once the onboarding is done.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingFlowTest : FreshInstallTest() {
    override fun beforeStart() {
        // Granted before start, so the app sees notifications as allowed from its first launch.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /** How long the queued reminder waits, or null while none is queued (read off the main thread, as Room wants). */
    private fun reminderDelay(): Long? {
        val workManager = WorkManagerImpl.getInstance(ApplicationProvider.getApplicationContext())
        var delay: Long? = null
        // The query runs on a new thread that is joined at once, so delay is set before it is
        // returned.
        thread {
            val reminder = workManager.getWorkInfosForUniqueWork("name_ShowNotificationWorkTag").get().singleOrNull()
            delay = reminder?.let { workManager.workDatabase.workSpecDao().getWorkSpec(it.id.toString())!!.initialDelay }
        }.join()
        return delay
    }

    @Test
    fun pagesAdvanceThePlansCanBePassedAndTheMainScreenStays() {
        pageThroughTheVideos()
        awaitShown("Weekly")
        // The plans page has no Continue; it is left through Close.
        compose.onNodeWithText("Continue").assertDoesNotExist()
        compose.onNodeWithContentDescription("Close").performClick()
        awaitText("Scan document")
        assertTrue(AppPreferences.getBoolean("onboardingShown"))
        // Notifications are on here, so their page was left out and nothing was asked.
        assertNull(shadowOf(compose.activity).lastRequestedPermission)
        // Long.MAX_VALUE stands for no reminder yet, so the wait goes on until one with a delay of
        // at most 5 minutes is queued.
        await { (reminderDelay() ?: Long.MAX_VALUE) <= 5.minutes.inWholeMilliseconds }
        assertTrue(reminderDelay()!! <= 5.minutes.inWholeMilliseconds)
    }
}

/**
 * With notifications off and the config asking for them, the notifications page asks for the
 * permission; a subscriber (set paid by the test's own call) gets no plans page.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingNotificationsTest : FreshInstallTest() {
    override fun beforeStart() {
        Purchases.sharedInstance.setActiveSubscriptionForTest("test.year")
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
    }

    @Test
    fun theNotificationsPageAsksForThePermissionAndFinishes() {
        pageThroughTheVideos()
        awaitShown("Stay in the loop")
        await { shadowOf(compose.activity).lastRequestedPermission != null }
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(compose.activity).lastRequestedPermission.requestedPermissions.toList())
        // Continue then goes straight to the main screen, since a subscriber gets no plans page.
        clickShown("Continue")
        awaitText("Scan document")
        assertTrue(AppPreferences.getBoolean("onboardingShown"))
    }
}
