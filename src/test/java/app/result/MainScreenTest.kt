/*
 * Starts the app past onboarding through AppStartTest, after beforeStart has written earlier scans
 * to disk and into the "documents" preferences through FileCache. The first class, on a tall
 * screen, checks that the stored scan is listed and that each scanner tile opens its own flow,
 * with back returning to the list. The second class, on a phone-sized screen, stores four scans of
 * different ages. It checks that the oldest one appears only after a swipe and that tapping it
 * opens a screen showing the share button.
 */
package app.result

import app.testing.writeJpeg
import android.Manifest
import android.content.Context
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import app.media.LocalizedStrings
import kotlinx.coroutines.runBlocking
import androidx.test.core.app.ApplicationProvider
import app.camera.ImageSource
import app.fentaria.basis.android.AppStartTest
import app.fentaria.basis.data.network.models.FileInfo
import app.files.ui.FileCache
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import u3.StandInCamera
import java.io.File

/** The main screen as a returning user sees it, on a screen tall enough for the recent files. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class MainScreenTest : AppStartTest(onboardingShown = true) {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** A scan from an earlier session, on disk and in the stored list; the camera may be used. */
    override fun beforeStart() {
        val earlier = File(context.cacheDir, "earlier.jpg").writeJpeg()
        // FileCache is pointed at the "documents" preferences before add, so the entry is stored
        // where the app later reads its list.
        FileCache.settings = context.getSharedPreferences("documents", Context.MODE_PRIVATE)
        FileCache.add(listOf(FileInfo(earlier.path, earlier.name, FileInfo.Type.IMAGE, ImageSource.SCANNER, 0L)))
        FileCache.files.value = emptyList() // the screen reads the stored list itself
        // Granting CAMERA up front lets the scanner tiles go straight to a camera preview.
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.CAMERA)
    }

    /**
     * Presses back through the activity's dispatcher, then waits for the given text, so each step
     * starts again from the main screen.
     */
    private fun back(to: String) {
        compose.activity.onBackPressedDispatcher.onBackPressed()
        awaitText(to)
    }

    @Test
    fun recentFilesShowAndEachOpenFeatureStartsItsFlow() {
        awaitText("earlier.jpg")

        compose.onNodeWithText("QR code scanner").performClick()
        // A running preview is the sign that the scanner flow opened. After back, the preview must
        // have stopped.
        await { StandInCamera.isPreviewing }
        assertTrue(StandInCamera.isPreviewing)
        back("earlier.jpg")
        assertFalse(StandInCamera.isPreviewing)

        compose.onNodeWithText("Barcode scanner").performClick()
        await { StandInCamera.isPreviewing }
        assertTrue(StandInCamera.isPreviewing)
        back("earlier.jpg")

        // The document scanner starts as an activity for its result (DocumentsJourneyTest goes on from there).
        compose.onNodeWithText("Scan document").performClick()
        // A recorded IntentSender request shows the document scanner was launched for a result
        // rather than as a screen inside the app.
        await { shadowOf(compose.activity).lastIntentSenderRequest != null }
        assertNotNull(shadowOf(compose.activity).lastIntentSenderRequest)
    }
}

/** On a phone-sized screen the recent files below the feature tiles are reached by a swipe up. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RecentFilesScrollTest : AppStartTest(onboardingShown = true) {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** Four scans from earlier sessions: today, yesterday, two days and a week ago. */
    override fun beforeStart() {
        // Ages are whole days in milliseconds: index 3 is 7 days, so its time is now minus
        // 604_800_000. The Long literal keeps the product from overflowing Int.
        val now = System.currentTimeMillis()
        FileCache.settings = context.getSharedPreferences("documents", Context.MODE_PRIVATE)
        FileCache.add(listOf(0, 1, 2, 7).mapIndexed { index, days ->
            val scan = File(context.cacheDir, "scan$index.jpg").writeJpeg()
            FileInfo(scan.path, scan.name, FileInfo.Type.IMAGE, ImageSource.SCANNER, now - days * 86_400_000L)
        })
        FileCache.files.value = emptyList()
    }

    @Test
    fun aSwipeUpBringsTheLastFileIntoViewAndItOpens() {
        awaitText("scan0.jpg")
        // The week-old scan is not in the semantics tree at all before the swipe, not merely off
        // screen.
        compose.onNodeWithText("scan3.jpg").assertDoesNotExist()
        compose.onRoot().performTouchInput { swipeUp() }
        awaitText("scan3.jpg")
        compose.onNodeWithText("scan3.jpg").assertIsDisplayed().performClick()
        // The share button's text is looked up by its key, so the wait matches whatever language
        // the strings resolve to.
        awaitText(runBlocking { LocalizedStrings.lookupSuspend("share_btn") })
    }
}
