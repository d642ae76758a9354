/*
 * Walks a subscriber through scanning and sharing from app start. beforeStart marks the
 * subscription active before launch. The test taps Scan document, answers the scanner's
 * IntentSender request itself with two JPEG page Uris, and follows the pages through FileCache's
 * list, the viewer, selection and sharing. Labels come from LocalizedStrings.
 */
package app.files.ui

import app.testing.writeJpeg
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.fentaria.basis.android.AppStartTest
import app.media.LocalizedStrings
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult
import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * A subscriber (set paid by the test's own call) scans two pages from the main screen, finds them in
 * the recent files, opens one in the viewer, selects it, sends it as JPG and goes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class DocumentsJourneyTest : AppStartTest(onboardingShown = true) {
    /**
     * This runs before the activity starts, so the app opens already subscribed.
     */
    override fun beforeStart() = Purchases.sharedInstance.setActiveSubscriptionForTest("test.year")

    private fun label(key: String) = runBlocking { LocalizedStrings.lookupSuspend(key) }

    @Test
    fun scannedPagesJoinTheRecentFilesAndOneOpensInTheViewerAndIsSentAsJpg() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        awaitText("Scan document")
        compose.onNodeWithText("Scan document").performClick()
        // The request code of the scanner's IntentSender request is needed to deliver the result,
        // so the test waits until that request exists.
        await { shadowOf(compose.activity).lastIntentSenderRequest != null }
        val pages = arrayListOf("a.jpg", "b.jpg").map { name ->
            Uri.fromFile(File(context.cacheDir, name).writeJpeg())
        }
        // The page Uris go under GmsDocumentScanningResult.EXTRA_PAGES, the extra the result is
        // read from.
        val result = Intent().putParcelableArrayListExtra(GmsDocumentScanningResult.EXTRA_PAGES, ArrayList(pages))
        compose.runOnUiThread {
            // dispatchResult runs on the UI thread and hands RESULT_OK with the pages to the
            // launcher registered under that request code.
            compose.activity.activityResultRegistry.dispatchResult(shadowOf(compose.activity).lastIntentSenderRequest.requestCode, Activity.RESULT_OK, result)
        }
        await { FileCache.files.value.size == 2 }
        // Both entries' names must show in the recent files; the first one is opened next.
        val (scanned, other) = FileCache.files.value
        awaitText(other.name)
        awaitText(scanned.name)

        compose.onNodeWithText(scanned.name).performClick()
        awaitText(label("share_btn"))
        // After the root click the share button carries the count " (1)", which the next line
        // needs to match.
        compose.onRoot().performClick()
        compose.onNodeWithText(label("share_btn") + " (1)").performClick()
        awaitText(label("file_action_send_jpg"))
        compose.onNodeWithText(label("file_action_send_jpg")).performClick()
        await { shadowOf(compose.activity).peekNextStartedActivity() != null }
        // The started intent carries the send intent in EXTRA_INTENT. Its stream Uri ends in the
        // opened file's name.
        val send = shadowOf(compose.activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(scanned.name, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.lastPathSegment)

        // Back from the viewer returns to the main screen.
        compose.activity.onBackPressedDispatcher.onBackPressed()
        awaitText("Scan document")
    }
}
