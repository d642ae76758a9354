package app.result

import app.testing.writeJpeg
import android.Manifest
import android.content.Context
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
        FileCache.settings = context.getSharedPreferences("documents", Context.MODE_PRIVATE)
        FileCache.add(listOf(FileInfo(earlier.path, earlier.name, FileInfo.Type.IMAGE, ImageSource.SCANNER, 0L)))
        FileCache.files.value = emptyList() // the screen reads the stored list itself
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.CAMERA)
    }

    private fun back(to: String) {
        compose.activity.onBackPressedDispatcher.onBackPressed()
        awaitText(to)
    }

    @Test
    fun recentFilesShowAndEachOpenFeatureStartsItsFlow() {
        awaitText("earlier.jpg")

        compose.onNodeWithText("QR code scanner").performClick()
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
        await { shadowOf(compose.activity).lastIntentSenderRequest != null }
        assertNotNull(shadowOf(compose.activity).lastIntentSenderRequest)
    }
}
