/*
 * Runs the app past onboarding on a phone-sized screen in two flows that reach the paywall. In the
 * first, a stored scan is selected in the viewer and the locked Send JPG action shows the plans.
 * Once a subscription is set, the same action starts a share chooser. In the second, the app is
 * launched from the reminder's intent. Each later tap, delivered as a new intent while the app
 * runs and while it is stopped, opens the paywall with the source "notification".
 */
package app.subscription2

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import app.camera.Analytics2
import app.camera.ImageSource
import app.fentaria.basis.android.AppStartTest
import app.fentaria.basis.data.network.models.FileInfo
import app.testing.writeJpeg
import com.revenuecat.purchases.Purchases
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * A non-subscriber who selects a scan in the viewer and taps the locked Send JPG sees the plans;
 * once the test sets the billing stand-in paid by its own call, the same tap sends the file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LockedFileActionTest : AppStartTest(onboardingShown = true) {
    override fun beforeStart() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val scan = FileInfo(File(context.cacheDir, "scan.jpg").writeJpeg().path, "scan.jpg", FileInfo.Type.IMAGE, ImageSource.SCANNER, 0L)
        // Writes the list as JSON under the "files" key of the "documents" preferences. commit
        // stores it synchronously, before the app starts and reads it.
        context.getSharedPreferences("documents", Context.MODE_PRIVATE).edit().putString("files", Json.encodeToString(listOf(scan))).commit()
    }

    /**
     * Opens the share menu for the one selected file and taps Send JPG once the menu shows it.
     */
    private fun sendJpg() {
        compose.onNodeWithText("Share (1)").performClick()
        awaitText("Send JPG")
        compose.onNodeWithText("Send JPG").performClick()
    }

    @Test
    fun aLockedActionOpensThePlansUntilPaid() {
        awaitText("scan.jpg")
        compose.onNodeWithText("scan.jpg").performClick()
        awaitText("Share")
        compose.onRoot().performClick()
        sendJpg()
        awaitText("Weekly")
        // No started activity shows the plans took the place of the send action.
        assertNull(shadowOf(compose.activity).peekNextStartedActivity())

        // The subscription is set while the screen is open. Waiting for "Share (1)" again lets the
        // viewer come back with the file still selected before the second try.
        Purchases.sharedInstance.setActiveSubscriptionForTest("test.year")
        awaitText("Share (1)")
        sendJpg()
        await { shadowOf(compose.activity).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(compose.activity).nextStartedActivity.action)
    }
}

/** The intent the reminder's tap starts, as ShowNotificationWork builds it. */
private fun reminderTap(id: Long): Intent {
    // The package's launcher intent with "fromNotification" carrying the id. The `!!` needs a
    // launcher entry to exist, and each tap in the test uses a new id.
    val context = ApplicationProvider.getApplicationContext<Context>()
    return context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("fromNotification", id)
}

/**
 * The reminder's tap opens the offer (the paywall, source "notification") when it starts the app,
 * while the app runs and while it is stopped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ReminderTapTest : AppStartTest(onboardingShown = true, launch = reminderTap(1)) {
    /**
     * Checks the recorded source, then resets it to "" so the next tap must set it again. It
     * closes the paywall and waits for the main screen.
     */
    private fun awaitTheOffer() {
        awaitText("Weekly")
        assertEquals("notification", Analytics2.cachedSource)
        Analytics2.cachedSource = ""
        compose.onNodeWithContentDescription("Close").performClick()
        awaitText("Scan document")
    }

    @Test
    fun aTapOpensTheOfferWhenItStartsTheAppWhileItRunsAndWhileItIsStopped() {
        awaitTheOffer()
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // callActivityOnNewIntent hands the intent to the running activity's onNewIntent, as a tap
        // would while the app is open.
        compose.runOnUiThread { instrumentation.callActivityOnNewIntent(compose.activity, reminderTap(2)) }
        awaitTheOffer()

        // CREATED stops the activity. The intent arrives while it is stopped, and the offer must
        // still appear once the activity is resumed.
        compose.activityRule.scenario.moveToState(Lifecycle.State.CREATED)
        compose.runOnUiThread { instrumentation.callActivityOnNewIntent(compose.activity, reminderTap(3)) }
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        awaitTheOffer()
    }
}
