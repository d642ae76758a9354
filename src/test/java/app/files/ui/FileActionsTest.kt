/*
 * Runs file actions from FeatureConfig through FetchFileUseCase on two JPEG pages in
 * filesDir/scans inside a live MainActivity. It checks the share intents, the recorded PDF pages,
 * the print log and FileCache after deletion. The pages are 4000x1000 and 1000x1000, so the PDF
 * layout sees a wide page and a square one. ShadowPdfDocument records what was written, and the
 * NATIVE graphics mode lets the images be decoded and drawn.
 */
package app.files.ui

import app.testing.writeJpeg
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.net.Uri
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.unit.Density
import androidx.core.content.FileProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.camera.ImageSource
import app.fentaria.basis.android.MainActivity
import app.fentaria.basis.data.network.models.FileInfo
import app.files.ui2.FeatureConfig
import app.files.ui2.FileActionType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.annotation.GraphicsMode
import java.io.File

@OptIn(ExperimentalMaterial3Api::class)
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowPdfDocument::class])
class FileActionsTest {
    /**
     * Kotlin runs init blocks and property initializers in the order written, so the cache is
     * cleared before the activity below is built.
     */
    init {
        // FileProvider keeps the paths of the first app data directory it saw; each test has its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * Page a.jpg is 4000 wide and b.jpg 1000 wide, both 1000 tall; mkdirs creates the scans
     * directory first.
     */
    private val pages = listOf("a.jpg" to 4000, "b.jpg" to 1000).map { (name, width) ->
        File(File(activity.filesDir, "scans").apply { mkdirs() }, name).writeJpeg(width, 1000)
    }
    /**
     * The sheet starts Expanded at density 1; the JPG test checks the action hides it.
     */
    private val sheet = SheetState(false, Density(1f), SheetValue.Expanded)

    private fun run(type: FileActionType) = runBlocking {
        // The use case takes the sheet, the first action config of the given type, the page paths
        // and null, and is invoked with the runBlocking scope. runBlocking waits for coroutines
        // launched in that scope, yet the PDF and print results still need the main looper idled.
        FetchFileUseCase(sheet, FeatureConfig.fileActions.first { it.type == type }, pages.map { it.path }, null)(this)
    }

    @Test
    fun sendJpgSharesTheImagesThroughTheFileProvider() {
        run(FileActionType.JPG)
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        val streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(listOf("a.jpg", "b.jpg"), streams.map { it.lastPathSegment })
        assertEquals("app.fentaria.basis.FileProvider", streams.first().authority)
        assertFalse(sheet.isVisible)
    }

    /**
     * Polls up to 400 x 50 ms, about 20 s, idling the main looper each round, and fails if nothing
     * was started.
     */
    private fun awaitStarted(): Intent {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing was started")
    }

    @Test
    fun sendPdfSharesAnA4PdfWithOnePagePerImage() {
        run(FileActionType.PDF)
        val send = awaitStarted().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("application/pdf", send.type)
        val pdfPages = ShadowPdfDocument.written.last()
        // Every page is A4 at 300 dpi, 2480 x 3508 px.
        assertEquals(listOf(2480 to 3508, 2480 to 3508), pdfPages.map { it.info.pageWidth to it.info.pageHeight })
        // Each image is scaled to the full width 2480 and centred vertically. 4000x1000 becomes
        // 2480x620, so its top is (3508 - 620) / 2 = 1444 and its bottom 2064. 1000x1000 becomes
        // 2480x2480, so its top is 514 and its bottom 2994.
        assertEquals(listOf(Rect(0, 1444, 2480, 2064), Rect(0, 514, 2480, 2994)), pdfPages.map { it.imageRects.single() })
    }

    @Test
    fun printHandsThePdfToThePrintManager() {
        run(FileActionType.PRINT)
        // This host has no print service, so PrintManager.print answers with its log line.
        for (step in 1..400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ShadowLog.getLogsForTag("PrintManager").isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals("Feature android.software.print not available", ShadowLog.getLogsForTag("PrintManager").single().msg)
        assertEquals(2, ShadowPdfDocument.written.last().size)
    }

    @Test
    fun deleteRemovesTheFilesFromDiskListAndSelection() {
        // Both files are registered and the first is selected, so the delete must empty the disk,
        // the list and the selection.
        FileCache.add(pages.map { FileInfo(it.path, it.name, FileInfo.Type.IMAGE, ImageSource.SCANNER, 0L) })
        FileCache.selectedFiles.add(pages[0].path)
        run(FileActionType.DELETE)
        assertFalse(pages.any { it.exists() })
        assertEquals(emptyList<FileInfo>(), FileCache.files.value)
        assertEquals(emptyList<String>(), FileCache.selectedFiles.toList())
    }
}
