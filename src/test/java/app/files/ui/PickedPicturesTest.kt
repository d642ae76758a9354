/*
 * Starts the whole app under Robolectric with one stored scan and a paid subscription, then feeds
 * gallery pictures in as the result of the Merge to PDF picker. It follows them through the stored
 * list, a restart, the viewer, sharing and saving. pick answers the request the button starts,
 * galleryPicture inserts real images into the shadow media store, and middlePixel reads back what
 * the screen drew. Each step waits with await or awaitText before asserting, since loading,
 * recreation and saving finish asynchronously.
 */
package app.files.ui

import app.testing.writeJpeg
import android.app.Activity
import android.content.ClipData
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import app.camera.ImageSource
import app.fentaria.basis.android.AppStartTest
import app.fentaria.basis.data.network.models.FileInfo
import com.revenuecat.purchases.Purchases
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * A subscriber (set paid by the test's own call) with one scan on the device picks two pictures from
 * the gallery through "Merge to PDF" and one of them again: each shows once, also after a new start.
 * The viewer shows a picked picture and shares it; the picture and the scan are saved to the gallery.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PickedPicturesTest : AppStartTest(onboardingShown = true) {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val scan = FileInfo(File(context.filesDir, "scan.jpg").writeJpeg().path, "scan.jpg", FileInfo.Type.IMAGE, ImageSource.SCANNER, 0L)

    /**
     * Runs before the app starts; commit writes synchronously, so the JSON list holding the scan
     * is already under files in the documents preferences when the app reads them.
     */
    override fun beforeStart() {
        Purchases.sharedInstance.setActiveSubscriptionForTest("test.year")
        context.getSharedPreferences("documents", Context.MODE_PRIVATE).edit().putString("files", Json.encodeToString(listOf(scan))).commit()
    }

    /** A red picture in the device's gallery. */
    private fun galleryPicture(): Uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())!!.also { uri ->
        context.contentResolver.openOutputStream(uri)!!.use {
            // A 300 by 400 bitmap filled red and written as JPEG at quality 90 into the row just
            // inserted with empty values; the red fill is what middlePixel later looks for.
            Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
    }

    private fun pick(vararg pictures: Uri) {
        compose.onNodeWithText("Merge to PDF").performClick()
        compose.waitForIdle()
        // The button launches a picker for a result; the shadow hands back that request so its
        // request code can be answered.
        val request = shadowOf(compose.activity).nextStartedActivityForResult
        // All pictures travel in the ClipData, the first as the initial raw URI item and the rest
        // added after it, so at least one picture must be given.
        val result = Intent().apply { clipData = ClipData.newRawUri(null, pictures[0]).apply { pictures.drop(1).forEach { addItem(ClipData.Item(it)) } } }
        compose.runOnUiThread { compose.activity.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, result) }
        compose.waitForIdle()
    }

    /** The pixel in the middle of the screen as drawn. */
    private fun middlePixel(): Int {
        val view = compose.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        return bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
    }

    @Test
    fun pickedPicturesShowOnceOpenInTheViewerAreSharedAndSavedToTheGallery() {
        val (first, second) = listOf(galleryPicture(), galleryPicture())
        awaitText("Merge to PDF")
        pick(first, second)
        pick(first)
        val paths = listOf(first.toString(), second.toString(), scan.path)
        // The picked pictures come before the scan in picking order, and picking the first one
        // again adds no second entry.
        assertEquals(paths, FileCache.files.value.map { it.path })

        // The in-memory list is emptied before recreation, so the three entries awaited next can
        // only come from storage.
        FileCache.files.value = emptyList()
        compose.activityRule.scenario.recreate()
        await { FileCache.files.value.size == 3 }
        assertEquals(paths, FileCache.files.value.map { it.path })
        await { compose.onAllNodesWithText("image").fetchSemanticsNodes().size == 2 }

        compose.onAllNodesWithText("image")[0].performClick()
        awaitText("Share")
        // Red means a red channel above 200 and a green channel below 60, which the
        // JPEG-compressed red picture meets at the screen's centre.
        val red = { middlePixel().let { Color.red(it) > 200 && Color.green(it) < 60 } }
        await(red)
        assertTrue(red())

        // A tap 28dp in from the top-right corner starts sharing; the started activity carries the
        // send intent in EXTRA_INTENT, as a chooser does, and its stream is the first picture.
        compose.onRoot().performTouchInput { click(Offset(width - 28.dp.toPx(), 28.dp.toPx())) }
        await { shadowOf(compose.activity).peekNextStartedActivity() != null }
        val send = shadowOf(compose.activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(first, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))

        // A tap selects the shown first picture, two left swipes pass the second picture and reach
        // the scan, and a second tap selects the scan, so the button reads Share (2).
        compose.onRoot().performClick()
        compose.onRoot().performTouchInput { swipeLeft() }
        compose.onRoot().performTouchInput { swipeLeft() }
        compose.waitForIdle()
        compose.onRoot().performClick()
        compose.onNodeWithText("Share (2)").performClick()
        awaitText("Save to gallery")
        compose.onNodeWithText("Save to gallery").performClick()
        val pending = {
            context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.IS_PENDING), null, null, null)!!
                .use { rows -> List(rows.count) { rows.moveToNext(); rows.getInt(0) } }
        }
        // Saving is done when every image row has IS_PENDING 0; the four rows are the two pictures
        // made by galleryPicture and the two copies saved from the selection.
        await { pending() == listOf(0, 0, 0, 0) }
        assertEquals(listOf(0, 0, 0, 0), pending())
    }
}
