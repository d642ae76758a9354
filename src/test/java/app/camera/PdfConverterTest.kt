/*
 * Tests the image-to-PDF pieces: fitRect scaling an image into the page rectangle, and PdfMergeJob
 * reporting failure for an image it cannot decode.
 */
package app.camera

import android.content.Context
import android.graphics.Rect
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.media.PdfMergeJob
import app.util.RectUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PdfConverterTest {
    @Test
    fun anImageIsFittedIntoTheA4PageKeepingItsShapeAndCentred() {
        val page = Rect(0, 0, PdfConverter.pageSize.width, PdfConverter.pageSize.height)
        // The page is 2480 × 3508. Scaling 4000 × 1000 by 2480 / 4000 = 0.62 gives 2480 × 620,
        // centred at (3508 − 620) / 2 = 1444, so the bottom is at 2064.
        assertEquals(Rect(0, 1444, 2480, 2064), RectUtils.fitRect(page, Rect(0, 0, 4000, 1000)))
        // Scaling by 3508 / 4000 = 0.877 gives a width of 877. Then (2480 − 877) / 2 = 801.5
        // rounds down to 801, and 801 + 877 = 1678.
        assertEquals(Rect(801, 0, 1678, 3508), RectUtils.fitRect(page, Rect(0, 0, 1000, 4000)))
    }

    @Test
    fun anImageThatCannotBeDecodedFailsTheWholePdf() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val notAnImage = File(context.filesDir, "broken.jpg").apply { writeText("not an image") }
        var result: Result<File>? = null
        // run suspends, so runBlocking waits for the job while the callback stores its Result.
        runBlocking { PdfMergeJob(listOf(notAnImage.path), File(context.cacheDir, "out.pdf")) { result = it }.run() }
        // The failure comes back through the callback as a Result holding a NullPointerException,
        // not as a thrown exception.
        assertTrue(result!!.exceptionOrNull() is NullPointerException)
    }
}
